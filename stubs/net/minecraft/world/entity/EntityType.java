// Stand-in for Minecraft's EntityType: makes its entities and knows their size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("item");
	public static final EntityType<Entity> f_20458_ = vanilla(MobCategory.MISC);
	public static final EntityType<Entity> f_20456_ = vanilla(MobCategory.MONSTER);
	public static final EntityType<Entity> f_20497_ = vanilla(MobCategory.MONSTER);
	public static final EntityType<Entity> f_20500_ = vanilla(MobCategory.MONSTER);
	public static final EntityType<Entity> f_20501_ = vanilla(MobCategory.CREATURE);
	public static final EntityType<Entity> f_20511_ = vanilla(MobCategory.MONSTER);
	public static final EntityType<Entity> f_20512_ = vanilla(MobCategory.MONSTER);
	public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float height) {
		this.factory = factory;
		this.category = category;
		this.height = height;
	}

	/**
	 * Each type made here gets a null factory and the builder's default height of 1.8, so m_20615_
	 * on it throws a NullPointerException; Minecraft's types each have their own factory and size.
	 */
	private static EntityType<Entity> vanilla(MobCategory category) {
		return Builder.m_20704_(null, category).m_20712_("");
	}

	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	public MobCategory m_20674_() {
		return category;
	}

	public float m_20680_() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/**
		 * The width is dropped here, while Minecraft keeps both width and height as the entity's
		 * dimensions.
		 */
		public Builder<T> m_20699_(float width, float height) {
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, height);
		}
	}
}

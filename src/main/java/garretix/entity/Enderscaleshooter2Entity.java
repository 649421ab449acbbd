/*
 * An arrow projectile with a static shoot factory that aims it along the shooter's m_20154_
 * vector, applies the damage and knockback values, and adds it to the world. It supplies an
 * Items.f_42584_ stack, gives back an empty pickup stack, and removes itself after any tick that
 * ends with f_36703_ set.
 */
package garretix.entity;

import java.util.Random;

import garretix.init.MinecraftPlusModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Enderscaleshooter2Entity extends AbstractArrow implements ItemSupplier {
	public Enderscaleshooter2Entity(EntityType<? extends Enderscaleshooter2Entity> type, Level world) {
		super(type, world);
	}

	/**
	 * Shooter-aware constructor, the one shoot uses.
	 */
	public Enderscaleshooter2Entity(EntityType<? extends Enderscaleshooter2Entity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42584_);
	}

	/**
	 * Every setting is applied before m_7967_, so the projectile enters the world already
	 * configured; the returned reference is that spawned instance.
	 */
	public static Enderscaleshooter2Entity shoot(Level world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		Enderscaleshooter2Entity entityarrow = new Enderscaleshooter2Entity(MinecraftPlusModEntities.ENDERSCALESHOOTER_2.get(), entity, world);
		// The direction is the shooter's m_20154_ components, with power doubled and 0 as the
		// final argument; power 1.5 gives 3.0.
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * Runs the base tick first, then removes the projectile if f_36703_ is set.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}

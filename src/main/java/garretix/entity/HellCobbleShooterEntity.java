/*
 * An arrow projectile with a static shoot factory that aims it from the shooter, sets damage and
 * knockback, and adds it to the world. It gives back an empty pickup stack and removes itself
 * after any tick that ends with f_36703_ set. Unlike several sibling projectiles, it does not
 * implement ItemSupplier.
 */
package garretix.entity;

import java.util.Random;

import garretix.init.MinecraftPlusModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HellCobbleShooterEntity extends AbstractArrow {
	public HellCobbleShooterEntity(EntityType<? extends HellCobbleShooterEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Shooter-aware constructor used by shoot.
	 */
	public HellCobbleShooterEntity(EntityType<? extends HellCobbleShooterEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Builds from the HELL_COBBLE_SHOOTER registry entry and configures the projectile fully
	 * before m_7967_ adds it; the same instance is returned.
	 */
	public static HellCobbleShooterEntity shoot(Level world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		HellCobbleShooterEntity entityarrow = new HellCobbleShooterEntity(MinecraftPlusModEntities.HELL_COBBLE_SHOOTER.get(), entity, world);
		// Uses the shooter's m_20154_ components as the direction, with speed power * 2 and 0 as
		// the last argument; power 2 gives 4.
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
	 * The f_36703_ check comes after the base tick, so removal reflects the state that tick
	 * produced.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}

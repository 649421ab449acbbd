/*
 * A strolling Monster with high attribute values that runs InsantorRandomAttackProcedure at its
 * own position each time m_6469_ is called, before the base damage handling.
 */
package garretix.entity;

import garretix.procedures.InsantorRandomAttackProcedure;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class InsantorEntity extends Monster {
	public InsantorEntity(EntityType<InsantorEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The stroll at 3 with modifier 1 is the only goal added; no target goal is registered.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
	}

	/**
	 * f_22276_ 300 is fifteen times the 20 given to each minion type, with f_22284_ 10 and
	 * f_22281_ 12.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		return builder;
	}

	/**
	 * The procedure gets the level and this entity's three coordinates, and runs before super, so
	 * it fires even on a call the base class then rejects.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		InsantorRandomAttackProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
		return super.m_6469_(source, amount);
	}
}

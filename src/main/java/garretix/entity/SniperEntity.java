/*
 * An arrow projectile that supplies an Items.f_42412_ stack, gives an empty pickup stack, and
 * removes itself after any tick that ends with f_36703_ set.
 */
package garretix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SniperEntity extends AbstractArrow implements ItemSupplier {
	public SniperEntity(EntityType<? extends SniperEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Builds a new stack on each call.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * Runs the base tick first, then calls m_146870_ if f_36703_ is set.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}

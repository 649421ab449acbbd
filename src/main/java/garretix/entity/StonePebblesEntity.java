/*
 * Projectile built on AbstractArrow that also hands out an item stack through ItemSupplier.
 * m_7846_ builds a new stack of Blocks.f_50652_ on every call, so a caller can change the stack
 * without affecting later calls. m_7941_ returns the shared ItemStack.f_41583_ constant. After
 * each inherited m_8119_ pass, the projectile calls m_146870_ once the inherited flag f_36703_ is
 * set.
 */
package garretix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class StonePebblesEntity extends AbstractArrow implements ItemSupplier {
	public StonePebblesEntity(EntityType<? extends StonePebblesEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Blocks.f_50652_);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}

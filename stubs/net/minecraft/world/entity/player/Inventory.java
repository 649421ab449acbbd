// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	private NonNullList<ItemStack> part(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return part(slot).get(slot < 36 ? slot : slot < 40 ? slot - 36 : 0);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		part(slot).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack);
	}

	/**
	 * craftSlots is ignored, and a maxCount of 0 or below removes and counts nothing, while
	 * Minecraft counts without removing for 0 and treats -1 as no limit.
	 */
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		int removed = 0;
		for (int slot = 0; slot < m_6643_() && removed < maxCount; slot++) {
			ItemStack stack = m_8020_(slot);
			if (!stack.m_41619_() && filter.test(stack)) {
				int taken = Math.min(maxCount - removed, stack.m_41613_());
				stack.m_41774_(taken);
				removed += taken;
			}
		}
		return removed;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}
}

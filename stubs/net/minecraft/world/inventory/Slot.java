// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Container container;
	private final int slot;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public ItemStack m_7993_() {
		return container.m_8020_(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		container.m_6836_(slot, stack);
	}

	public ItemStack m_6201_(int amount) {
		// Works on copies and writes the rest back, where Minecraft asks the container to remove
		// the items.
		ItemStack taken = m_7993_().m_41777_();
		taken.m_41764_(Math.min(amount, taken.m_41613_()));
		ItemStack left = m_7993_().m_41777_();
		left.m_41774_(taken.m_41613_());
		m_5852_(left.m_41619_() ? ItemStack.f_41583_ : left);
		return taken;
	}

	public void m_142406_(Player player, ItemStack stack) {
	}
}

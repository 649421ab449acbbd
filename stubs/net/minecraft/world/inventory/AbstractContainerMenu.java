// Stand-in for Minecraft's AbstractContainerMenu: its type, id and slots, and moving a stack into a range of them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122780_(0, null);
	public final int f_38840_;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int slotId) {
		return f_38839_.get(slotId);
	}

	public ItemStack m_7648_(Player player, int index) {
		return f_38839_.get(index).m_7993_();
	}

	protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (boolean toEmpty : new boolean[] {false, true}) {
			for (int i = 0; i < endIndex - startIndex && !stack.m_41619_(); i++) {
				Slot slot = f_38839_.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
				ItemStack target = slot.m_7993_();
				// An empty slot takes the whole stack here, without checking whether it accepts
				// the item or its stack limit, while Minecraft checks both and may split.
				if (toEmpty && target.m_41619_()) {
					slot.m_5852_(stack.m_41777_());
					stack.m_41764_(0);
					moved = true;
				} else if (!toEmpty && !target.m_41619_() && ItemStack.m_150942_(target, stack)
						&& target.m_41613_() < target.m_41741_()) {
					int added = Math.min(stack.m_41613_(), target.m_41741_() - target.m_41613_());
					target.m_41764_(target.m_41613_() + added);
					stack.m_41774_(added);
					slot.m_5852_(target);
					moved = true;
				}
			}
		}
		return moved;
	}

	public abstract boolean m_6875_(Player player);

	public void m_6877_(Player player) {
	}
}

// Stand-in for Forge's ItemStackHandler: a fixed number of slots, saved as a compound tag.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	// Merges into a stack of the same item, damage and enchantments up to 64 (or the item's limit) and
	// returns what does not fit.
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (!existing.m_41619_() && !ItemStack.m_150942_(existing, stack))
			return stack;
		int moved = Math.min(stack.m_41613_(), Math.min(64, stack.m_41741_()) - existing.m_41613_());
		if (stack.m_41619_() || moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack inserted = stack.m_41777_();
			inserted.m_41764_(existing.m_41613_() + moved);
			setStackInSlot(slot, inserted);
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(moved);
		return rest;
	}

	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		for (int slot = 0; slot < stacks.size(); slot++) {
			if (!stacks.get(slot).m_41619_())
				tag.m_128365_(String.valueOf(slot), stacks.get(slot).m_41739_(new CompoundTag()));
		}
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		for (int slot = 0; slot < stacks.size(); slot++)
			stacks.set(slot, ItemStack.m_41712_(tag.m_128469_(String.valueOf(slot))));
	}

	protected void onContentsChanged(int slot) {
	}
}

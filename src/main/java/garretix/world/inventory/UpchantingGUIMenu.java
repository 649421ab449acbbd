/*
 * Builds a menu with two handler slots plus the player's 36 inventory slots, and moves stacks
 * between the two groups. The constructor first makes its own two-slot ItemStackHandler. It swaps
 * in the block entity's item handler capability when extraData names a position holding one, so
 * those two slots then read and write that block's storage.
 */
package garretix.world.inventory;

import java.util.HashMap;

import garretix.init.MinecraftPlusModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class UpchantingGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;

	public UpchantingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MinecraftPlusModMenus.UPCHANTING_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// This is the fallback storage when there is no extraData, no block entity at the
		// position, or no capability present.
		this.internal = new ItemStackHandler(2);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			BlockEntity ent = world.m_7702_(pos);
			if (ent != null)
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		}
		this.m_38897_(new SlotItemHandler(internal, 0, 26, 41));
		this.m_38897_(new SlotItemHandler(internal, 1, 134, 41));
		// These are three rows of inventory indexes 9 to 35. For si 2 and sj 8 the index is 8 + 3
		// × 9 = 35, placed at x 8 + 8 × 18 = 152 and y 97 + 2 × 18 = 133.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 97 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 155));
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack itemstack = slot.m_7993_();
		ItemStack moved = itemstack.m_41777_();
		// Indexes 0 and 1 are the handler slots, so their stacks are offered to range 2..size with
		// flag true. A stack from any player slot is offered only to range 0..2 with flag false.
		if (index < 2 ? !this.m_38903_(itemstack, 2, this.f_38839_.size(), true) : !this.m_38903_(itemstack, 0, 2, false))
			return ItemStack.f_41583_;
		slot.m_5852_(itemstack.m_41619_() ? ItemStack.f_41583_ : itemstack);
		slot.m_142406_(playerIn, itemstack);
		return moved;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}

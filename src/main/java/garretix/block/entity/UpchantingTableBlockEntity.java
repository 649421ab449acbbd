/*
 * Holds the items of an UpchantingTableBlock in a 2-slot ItemStackHandler. Any slot change calls
 * m_6596_ on the entity. m_183515_ writes the slots under the key "Inventory" and m_142466_ reads
 * them back from that same key. getCapability hands out this one handler as the item handler
 * capability.
 */
package garretix.block.entity;

import javax.annotation.Nullable;

import garretix.init.MinecraftPlusModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class UpchantingTableBlockEntity extends BlockEntity {
	/**
	 * Exactly 2 slots; UpchantingTableBlock drops every stack here whose m_41619_() is false when
	 * the block is replaced.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(2) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};

	public UpchantingTableBlockEntity(BlockPos position, BlockState state) {
		super(MinecraftPlusModBlockEntities.UPCHANTING_TABLE.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// facing is not checked, so every side and null get the same handler; each call wraps it
		// in a new LazyOptional.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, facing);
	}
}

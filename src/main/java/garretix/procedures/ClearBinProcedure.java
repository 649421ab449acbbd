/*
 * Empties every slot of the item handler on the block entity at (x, y, z).
 */
package garretix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ClearBinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// With no block entity at the position, nothing happens.
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		if (blockEntity != null)
			blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				for (int _sltid = 0; _sltid < capability.getSlots(); _sltid++) {
					// The type check runs per slot. A handler that is not IItemHandlerModifiable
					// is walked but left unchanged.
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, ItemStack.f_41583_);
				}
			});
	}
}

package garretix.block.entity;

import javax.annotation.Nullable;

import garretix.init.MinecraftPlusModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class MilkExtractorBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(4);

	public MilkExtractorBlockEntity(BlockPos position, BlockState state) {
		super(MinecraftPlusModBlockEntities.MILK_EXTRACTOR.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, facing);
	}
}

/*
 * Places a fully grown rice plant on top of a clicked ground block and then spends one rice item
 * from the entity's hands. Nothing happens for a null entity, for any other ground block, or when
 * the block above is not Blocks.f_50016_.
 */
package garretix.procedures;

import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class RicePlantItemRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the block at the clicked position is tested; x, y and z are floored into a
		// BlockPos.
		Block ground = world.m_8055_(new BlockPos(x, y, z)).m_60734_();
		if ((ground == Blocks.f_50093_ || ground == Blocks.f_50493_ || ground == Blocks.f_50440_) && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			// The plant's default state goes one block above the clicked one, never at the clicked
			// position itself.
			world.m_7731_(new BlockPos(x, y + 1, z), MinecraftPlusModBlocks.RICE_PLANT_FULLY_GROWN.get().m_49966_(), 3);
			// Only a living entity pays the item. The stack from m_21205_ is used when its item is
			// RICE_PLANT_ITEM; otherwise the one from m_21206_ is used, whatever it holds.
			if (entity instanceof LivingEntity _livEnt)
				(_livEnt.m_21205_().m_41720_() == MinecraftPlusModItems.RICE_PLANT_ITEM.get() ? _livEnt.m_21205_() : _livEnt.m_21206_()).m_41774_(1);
		}
	}
}

// Stand-in for Minecraft's TrunkVineDecorator: vines on free sides of the trunk, two times in three each.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;

public class TrunkVineDecorator extends TreeDecorator {
	public static final TrunkVineDecorator f_70056_ = new TrunkVineDecorator();

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return TreeDecoratorType.f_70042_;
	}

	@Override
	public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		for (BlockPos log : logPositions) {
			for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
				// The vine is set in its default state, unlike Minecraft, which turns on the side
				// facing the log.
				if (random.nextInt(3) > 0 && Feature.m_65810_(level, log.m_142300_(side)))
					blockSetter.accept(log.m_142300_(side), Blocks.f_50191_.m_49966_());
			}
		}
	}
}

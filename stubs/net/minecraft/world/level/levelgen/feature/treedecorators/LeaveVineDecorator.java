// Stand-in for Minecraft's LeaveVineDecorator: vines on free sides of the leaves, one time in four each.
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

public class LeaveVineDecorator extends TreeDecorator {
	public static final LeaveVineDecorator f_69997_ = new LeaveVineDecorator();

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return TreeDecoratorType.f_70043_;
	}

	@Override
	public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		for (BlockPos leaf : leafPositions) {
			for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
				// One vine in its default state is set, unlike Minecraft, which turns on the side
				// toward the leaf and hangs it down while there is air.
				if (random.nextInt(4) == 0 && Feature.m_65810_(level, leaf.m_142300_(side)))
					blockSetter.accept(leaf.m_142300_(side), Blocks.f_50191_.m_49966_());
			}
		}
	}
}

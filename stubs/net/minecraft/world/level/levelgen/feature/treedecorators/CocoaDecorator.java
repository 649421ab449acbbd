// Stand-in for Minecraft's CocoaDecorator: with its probability, cocoa on free sides of the trunk's lowest logs.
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

public class CocoaDecorator extends TreeDecorator {
	private final float probability;

	public CocoaDecorator(float probability) {
		this.probability = probability;
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return TreeDecoratorType.f_70044_;
	}

	@Override
	public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		if (logPositions.isEmpty() || random.nextFloat() >= probability)
			return;
		int bottom = logPositions.get(0).m_123342_();
		for (BlockPos log : logPositions) {
			for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
				// Cocoa is set in its default state, unlike Minecraft, which gives each pod a
				// random age and faces it toward the log.
				if (log.m_123342_() - bottom <= 2 && random.nextFloat() <= 0.25f && Feature.m_65810_(level, log.m_142300_(side)))
					blockSetter.accept(log.m_142300_(side), Blocks.f_50262_.m_49966_());
			}
		}
	}
}

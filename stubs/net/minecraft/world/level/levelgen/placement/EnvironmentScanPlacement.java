// Stand-in for Minecraft's EnvironmentScanPlacement: steps from the position until its predicate holds.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class EnvironmentScanPlacement extends PlacementModifier {
	private final Direction direction;
	private final BlockPredicate target;
	private final int maxSteps;

	private EnvironmentScanPlacement(Direction direction, BlockPredicate target, int maxSteps) {
		this.direction = direction;
		this.target = target;
		this.maxSteps = maxSteps;
	}

	public static EnvironmentScanPlacement m_191653_(Direction direction, BlockPredicate target, int maxSteps) {
		return new EnvironmentScanPlacement(direction, target, maxSteps);
	}

	@Override
	public Stream<BlockPos> m_191845_(PlacementContext context, Random random, BlockPos pos) {
		// Unlike Minecraft, this stub keeps scanning even after the position leaves the world's
		// build height.
		for (int step = 0; step <= maxSteps; step++, pos = pos.m_142300_(direction)) {
			if (target.test(context.m_191831_(), pos))
				return Stream.of(pos);
		}
		return Stream.empty();
	}
}

// Stand-in for Minecraft's NoiseThresholdCountPlacement: the stand-in's noise is 0 everywhere.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public class NoiseThresholdCountPlacement extends PlacementModifier {
	private final int count;

	private NoiseThresholdCountPlacement(double noiseLevel, int belowNoise, int aboveNoise) {
		// Minecraft samples noise at each position; here the count is fixed once, when the filter
		// is built.
		this.count = 0 < noiseLevel ? belowNoise : aboveNoise;
	}

	public static NoiseThresholdCountPlacement m_191756_(double noiseLevel, int belowNoise, int aboveNoise) {
		return new NoiseThresholdCountPlacement(noiseLevel, belowNoise, aboveNoise);
	}

	@Override
	public Stream<BlockPos> m_191845_(PlacementContext context, Random random, BlockPos pos) {
		return Stream.generate(() -> pos).limit(count);
	}
}

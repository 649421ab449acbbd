// Stand-in for Minecraft's BiomeFilter: the stand-in's levels have no biome per position, so every position passes.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public class BiomeFilter extends PlacementModifier {
	public static BiomeFilter m_191561_() {
		return new BiomeFilter();
	}

	@Override
	public Stream<BlockPos> m_191845_(PlacementContext context, Random random, BlockPos pos) {
		return Stream.of(pos);
	}
}

// Stand-in for Minecraft's SurfaceWaterDepthFilter: keeps a position whose surface has no more water than allowed.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class SurfaceWaterDepthFilter extends PlacementModifier {
	private final int maxWaterDepth;

	private SurfaceWaterDepthFilter(int maxWaterDepth) {
		this.maxWaterDepth = maxWaterDepth;
	}

	public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) {
		return new SurfaceWaterDepthFilter(maxWaterDepth);
	}

	@Override
	public Stream<BlockPos> m_191845_(PlacementContext context, Random random, BlockPos pos) {
		BlockPos surface = new BlockPos(pos.m_123341_(), context.m_191831_().m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_()) - 1, pos.m_123343_());
		int depth = 0;
		// Minecraft subtracts the ocean-floor heightmap from the world-surface one; this stub
		// counts matching blocks downward instead.
		for (; context.m_191831_().m_8055_(surface).m_60734_() == Blocks.f_49990_; surface = surface.m_7495_())
			depth++;
		return depth <= maxWaterDepth ? Stream.of(pos) : Stream.empty();
	}
}

// Stand-in for Minecraft's StructureTemplate: its blocks relative to its corner, set mirrored and turned about the position it is placed at.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final List<Map.Entry<BlockPos, BlockState>> blocks;

	StructureTemplate(List<Map.Entry<BlockPos, BlockState>> blocks) {
		this.blocks = blocks;
	}

	public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		boolean placed = false;
		for (Map.Entry<BlockPos, BlockState> block : blocks) {
			BlockState state = block.getValue();
			for (StructureProcessor processor : settings.processors)
				state = state == null ? null : processor.m_7382_(state);
			if (state == null)
				continue;
			int x = block.getKey().m_123341_() * (settings.mirror == Mirror.FRONT_BACK ? -1 : 1);
			int z = block.getKey().m_123343_() * (settings.mirror == Mirror.LEFT_RIGHT ? -1 : 1);
			// Turns are about the placed position, not the pivot as in Minecraft, and the block
			// state is neither mirrored nor turned.
			for (int turn = 0; turn < settings.rotation.ordinal(); turn++) {
				int turned = -z;
				z = x;
				x = turned;
			}
			placed |= level.m_7731_(pos.m_142082_(x, block.getKey().m_123342_(), z), state, flags);
		}
		return placed;
	}
}

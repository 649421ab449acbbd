// Stand-in for Minecraft's BlockPlaceContext: the block goes against the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context);
	}

	@Override
	public BlockPos m_8083_() {
		return super.m_8083_().m_142300_(m_43719_());
	}
}

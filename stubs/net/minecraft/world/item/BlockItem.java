// Stand-in for Minecraft's BlockItem: places its block's state for the clicked face.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return m_40576_(new BlockPlaceContext(context));
	}

	public InteractionResult m_40576_(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		if (state == null)
			return InteractionResult.FAIL;
		context.m_43725_().m_7731_(context.m_8083_(), state, 11);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(context.m_43725_(), context.m_8083_(), state, context.m_43723_()));
		// Takes one item even from a creative-mode player, unlike Minecraft, which leaves a
		// creative player's stack unchanged.
		context.m_43722_().m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}

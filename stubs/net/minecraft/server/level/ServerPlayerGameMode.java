// Stand-in for Minecraft's ServerPlayerGameMode: breaking a block, which Forge's break event may stop.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public boolean m_9280_(BlockPos pos) {
		BlockState state = player.f_19853_.m_8055_(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.f_19853_, pos, state, player)))
			return false;
		// No drops or block-break effects here, unlike Minecraft.
		player.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		player.m_21205_().m_41720_().m_6813_(player.m_21205_(), player.f_19853_, state, pos, player);
		return true;
	}
}

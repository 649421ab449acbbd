// Stand-in for Minecraft's ServerPlayer: closing its menu closes the screen of its player's client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (client != null && client.m_142081_().equals(m_142081_()))
			client.m_6915_();
	}
}

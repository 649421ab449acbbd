// Stand-in for Minecraft's ServerPlayer: the client in this JVM that plays as it, whose screen closes with its menu.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public LocalPlayer connectedClient() {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		return client != null && client.m_142081_().equals(m_142081_()) ? client : null;
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		if (connectedClient() != null)
			connectedClient().m_6915_();
	}
}

/*
 * Checks the mana value held in the world-wide map variables and the HUD bar that draws it. A
 * joining player starts at 50, a positive value survives a login event unchanged, and the server
 * level's and the client level's variables hold the same number. Each test clears the font's
 * drawn-text record first, so indexes into it start at 0.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import start.ClientStart;

class ManaTest {
	@BeforeEach
	void load() throws Exception {
		ClientStart.load();
		Minecraft.m_91087_().f_91062_.drawn.clear();
	}

	/**
	 * Posts a pre-render overlay event for a 320 by 240 window; only the ALL element is expected
	 * to draw the bar.
	 */
	private static void drawOverlay(RenderGameOverlayEvent.ElementType type) {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), new Window(320, 240), type));
	}

	@Test
	void aPlayerWithNoManaGetsFiftyShownOnTheClientsBar() {
		ServerPlayer player = ClientStart.join();
		assertEquals(50, MinecraftPlusModVariables.MapVariables.get(player.f_19853_).manaPoints);
		assertEquals(50, MinecraftPlusModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).manaPoints);
		drawOverlay(RenderGameOverlayEvent.ElementType.HEALTH);
		// The HEALTH element draws nothing, so the bar is tied to ALL alone.
		assertTrue(Minecraft.m_91087_().f_91062_.drawn.isEmpty());
		drawOverlay(RenderGameOverlayEvent.ElementType.ALL);
		// The number is drawn first, then the label, and the bar's background texture is bound.
		assertEquals("50", Minecraft.m_91087_().f_91062_.drawn.get(0));
		assertEquals("Mana Points:", Minecraft.m_91087_().f_91062_.drawn.get(1));
		assertTrue(RenderSystem.boundTextures.contains(new ResourceLocation("garretix:textures/mana_bar_bg.png")));
	}

	@Test
	void manaAboveZeroIsLeftAsItIsAndSentToTheClientAtLogin() {
		ServerPlayer player = ClientStart.join();
		MinecraftPlusModVariables.MapVariables.get(player.f_19853_).manaPoints = 12.9;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(12.9, MinecraftPlusModVariables.MapVariables.get(player.f_19853_).manaPoints);
		assertEquals(12.9, MinecraftPlusModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).manaPoints);
		drawOverlay(RenderGameOverlayEvent.ElementType.ALL);
		// 12.9 is shown as 12, cut to a whole number rather than rounded.
		assertEquals("12", Minecraft.m_91087_().f_91062_.drawn.get(0));
	}
}

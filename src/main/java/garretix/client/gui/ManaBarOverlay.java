/*
 * Client-only Forge handler that, for the ALL overlay element, places a 107 by 12 mana bar
 * background below the window centre. On it, it writes a "Mana Points:" label and the manaPoints
 * value read from MinecraftPlusModVariables.MapVariables for the player's level. Several render
 * settings changed before drawing are changed again afterwards; for example, m_69458_ is passed
 * false and then true.
 */
package garretix.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for the client side only. The handler draws before the game's own overlay and never
 * cancels the event.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ManaBarOverlay {
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// Only the ALL element type passes, so events for the other element types leave the
		// handler idle.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// Halving the window values centres the layout: an 854 by 480 window gives posX 427
			// and posY 240, so the background spans x 364 to 471 starting at y 313.
			int posX = w / 2;
			int posY = h / 2;
			Level world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			Player entity = Minecraft.m_91087_().f_91074_;
			// With no player, world stays null and is still handed to MapVariables.get below.
			if (entity != null) {
				world = entity.f_19853_;
				x = entity.m_20185_();
				y = entity.m_20186_();
				z = entity.m_20189_();
			}
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1, 1, 1, 1);
			RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/mana_bar_bg.png"));
			Gui.m_93133_(event.getMatrixStack(), posX - 63, posY + 73, 0, 0, 107, 12, 107, 12);
			// The (int) cast drops any fraction, so 12.9 points shows as "12". The value starts at
			// posX + 4, right of the label at posX - 61, and both sit one pixel below the
			// background's top.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int) (MinecraftPlusModVariables.MapVariables.get(world).manaPoints), posX + 4, posY + 74, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Mana Points:", posX + -61, posY + 74, -16724737);
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}

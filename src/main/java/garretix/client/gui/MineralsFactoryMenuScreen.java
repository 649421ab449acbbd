/*
 * Client screen for MineralsFactoryMenuMenu that copies the menu's world, x, y, z and player and
 * sizes its panel to 225 by 166. It draws only the panel texture and writes a title, two prompts
 * and three underlines. Two buttons share one message type and differ by id: 0 for "Start Factory"
 * and 1 for "Want Help?". Each sends a MineralsFactoryMenuButtonMessage to the server, then calls
 * handleButtonAction locally with the same id and position. m_90926_ is set true in m_7856_ and
 * false again in m_7379_.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.MineralsFactoryMenuButtonMessage;
import garretix.world.inventory.MineralsFactoryMenuMenu;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MineralsFactoryMenuScreen extends AbstractContainerScreen<MineralsFactoryMenuMenu> {
	/**
	 * Holds the menu class's static map, but this screen never touches it.
	 */
	private final static HashMap<String, Object> guistate = MineralsFactoryMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public MineralsFactoryMenuScreen(MineralsFactoryMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These also act as the texture size in m_7286_, so the panel texture is read as exactly
		// 225 by 166.
		this.f_97726_ = 225;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/minerals_factory_menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed and returns true, so super never sees it; other keys go to
		// super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "- Minerals Factory -", 59, 4, -16777216);
		this.f_96547_.m_92883_(poseStack, "Please Insert a Mineral here:", 16, 24, -12829636);
		this.f_96547_.m_92883_(poseStack, "Minerals the factory made:", 40, 45, -12829636);
		// The underlines at y 8, 34 and 70 frame the text: the title at y 4 sits above the first,
		// the insert prompt at y 24 between the first and second, and the made-minerals prompt at
		// y 45 between the second and third.
		this.f_96547_.m_92883_(poseStack, "__________________________________________", 1, 8, -16777012);
		this.f_96547_.m_92883_(poseStack, "__________________________________________", 1, 34, -16777012);
		this.f_96547_.m_92883_(poseStack, "__________________________________________", 3, 70, -16777012);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The y offset of +166 equals the panel height, so this button's top lies exactly on the
		// panel's bottom edge; it spans x 64 to 157.
		this.m_142416_(new Button(this.f_97735_ + 64, this.f_97736_ + 166, 93, 20, new TextComponent("Start Factory"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MineralsFactoryMenuButtonMessage(0, x, y, z));
			MineralsFactoryMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// At y -26 with height 20 the button ends at -6, leaving a 6-pixel gap above the panel's
		// top.
		this.m_142416_(new Button(this.f_97735_ + 70, this.f_97736_ + -26, 77, 20, new TextComponent("Want Help?"), e -> {
			// Id 1 is all that separates this press from the Start Factory button, which sends id
			// 0 with the same message class and position.
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MineralsFactoryMenuButtonMessage(1, x, y, z));
			MineralsFactoryMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}

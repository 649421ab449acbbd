/*
 * Client screen for MineralsFactoryMenuHelpSectionMenu that copies the menu's world, x, y, z and
 * player and sizes its panel to 235 by 235. It draws the panel texture with a 140 by 140 image
 * over it and writes fixed help text above and below that image. Its one button, labelled "<",
 * sends a MineralsFactoryMenuHelpSectionButtonMessage with id 0 and the stored position to the
 * server. It then calls handleButtonAction on the client with the same values. The m_90926_ flag
 * is set true in m_7856_ and false in m_7379_.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.MineralsFactoryMenuHelpSectionButtonMessage;
import garretix.world.inventory.MineralsFactoryMenuHelpSectionMenu;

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

public class MineralsFactoryMenuHelpSectionScreen extends AbstractContainerScreen<MineralsFactoryMenuHelpSectionMenu> {
	/**
	 * Holds the menu class's static map, but this screen never reads or writes it.
	 */
	private final static HashMap<String, Object> guistate = MineralsFactoryMenuHelpSectionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public MineralsFactoryMenuHelpSectionScreen(MineralsFactoryMenuHelpSectionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Also used as the texture size in the first m_93133_ call, so the panel texture is read
		// as exactly 235 by 235.
		this.f_97726_ = 235;
		this.f_97727_ = 235;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/minerals_factory_menu_help_section.png");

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
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/mineralsacceptablegui.png"));
		// At offset 48, 29 the 140-pixel image spans x 48 to 188 and y 29 to 169, so the underline
		// written at y 163 falls within its lower part while the text from y 176 lies beneath it.
		this.m_93133_(ms, this.f_97735_ + 48, this.f_97736_ + 29, 0, 0, 140, 140, 140, 140);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed and returns true, so super never sees it.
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
		this.f_96547_.m_92883_(poseStack, "- Minerals Factory Help Section -", 32, 3, -16777216);
		this.f_96547_.m_92883_(poseStack, "____________________________________________", 1, 7, -16777012);
		// At y 17 this line sits above the image, which starts at y 29.
		this.f_96547_.m_92883_(poseStack, "You can only insert certain minerals such as", 3, 17, -12829636);
		this.f_96547_.m_92883_(poseStack, "You can only insert 1 mineral in every time", 4, 176, -12829636);
		this.f_96547_.m_92883_(poseStack, "____________________________________________", 2, 163, -16777012);
		this.f_96547_.m_92883_(poseStack, "____________________________________________", 0, 181, -16777012);
		this.f_96547_.m_92883_(poseStack, "When inserting a mineral you will wait 10min", 4, 191, -12829636);
		this.f_96547_.m_92883_(poseStack, "in order to get 3 items of the type of", 17, 203, -12829636);
		this.f_96547_.m_92883_(poseStack, "mineral you inserted", 66, 217, -12829636);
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
		// At x -29 with width 30 the button ends at +1, so it lies almost wholly left of the
		// panel, at y 97.
		this.m_142416_(new Button(this.f_97735_ + -29, this.f_97736_ + 97, 30, 20, new TextComponent("<"), e -> {
			// The message goes to the server first. Then handleButtonAction runs locally with the
			// same id and with the x, y, z and entity fields set in the constructor; 0 is the only
			// id this screen sends.
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MineralsFactoryMenuHelpSectionButtonMessage(0, x, y, z));
			MineralsFactoryMenuHelpSectionButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

/*
 * Shows the first page of a task list as a 182x235 textured panel with fixed text lines and three
 * buttons, on top of the Tasks1Menu it is built from. The constructor copies the menu's x, y, z
 * position and player, and every button reuses them. Each button press sends a Tasks1ButtonMessage
 * with its id (0, 1 or 2) and that position to the server. It then calls
 * Tasks1ButtonMessage.handleButtonAction on the client with the same values. m_7856_ sets the
 * m_90926_ flag to true, and m_7379_ sets it back to false.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.Tasks1ButtonMessage;
import garretix.world.inventory.Tasks1Menu;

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

public class Tasks1Screen extends AbstractContainerScreen<Tasks1Menu> {
	/**
	 * Same map object as the static Tasks1Menu.guistate, so it is shared by all screens and menus
	 * of this kind, not held per instance.
	 */
	private static final HashMap<String, Object> guistate = Tasks1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Tasks1Screen(Tasks1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 182 by 235. m_7286_ reuses these values as both the drawn area and the
		// texture size, and the button offsets in m_7856_ are laid out against them.
		this.f_97726_ = 182;
		this.f_97727_ = 235;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/tasks_1.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets what paints over what: m_7333_ goes before the superclass pass and
		// m_7025_ after it.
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
		// Draws the texture from u,v 0,0 at the panel origin f_97735_, f_97736_. The drawn size
		// and the texture size are both 182x235, so the image maps 1:1.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here and returns true, so the superclass never receives it; any other
		// key falls through to super.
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
		// Positions are small fixed offsets inside the 182-wide panel, picked per line to roughly
		// centre each string, with rows about 15 to 17 pixels apart. The first int value is used
		// for the heading and rule, the second for each task line.
		this.f_96547_.m_92883_(poseStack, "- Tasks -", 66, 3, -16777216);
		this.f_96547_.m_92883_(poseStack, "__________________________________", 0, 6, -16777216);
		this.f_96547_.m_92883_(poseStack, "Kill 10 mobs (10 mp)", 40, 23, -12829636);
		this.f_96547_.m_92883_(poseStack, "Kill 25 mobs (15 mp)", 39, 39, -12829636);
		this.f_96547_.m_92883_(poseStack, "Kill 50 mobs (20 mp)", 39, 56, -12829636);
		this.f_96547_.m_92883_(poseStack, "Kill 100 mobs (35 mp)", 39, 71, -12829636);
		this.f_96547_.m_92883_(poseStack, "Break 10 Blocks (5 mp)", 36, 87, -12829636);
		this.f_96547_.m_92883_(poseStack, "Break 25 Blocks (10 mp)", 33, 102, -12829636);
		this.f_96547_.m_92883_(poseStack, "Break 50 Blocks (15 mp)", 35, 118, -12829636);
		this.f_96547_.m_92883_(poseStack, "Break 100 Blocks (25 mp)", 31, 132, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the m_90926_ flag that m_7856_ sets to true, so the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are built from the current f_97735_ and f_97736_, so they follow the panel each
		// time m_7856_ runs. Check All spans x 53 to 125 of the panel.
		this.m_142416_(new Button(this.f_97735_ + 53, this.f_97736_ + 167, 72, 20, new TextComponent("Check All"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new Tasks1ButtonMessage(0, x, y, z));
			// After the packet, the client also runs the handler directly with id 0 and the same
			// position.
			Tasks1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// At offset 178 with width 30, this button covers x 178 to 208, so it reaches 26 pixels
		// past the right edge of the 182-wide panel. It sends id 1.
		this.m_142416_(new Button(this.f_97735_ + 178, this.f_97736_ + 100, 30, 20, new TextComponent(">"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new Tasks1ButtonMessage(1, x, y, z));
			Tasks1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Being 160 wide from offset 12, it ends at 172, leaving 10 pixels to the right edge. It
		// sends id 2.
		this.m_142416_(new Button(this.f_97735_ + 12, this.f_97736_ + 199, 160, 20, new TextComponent("See What Tasks You've Done"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new Tasks1ButtonMessage(2, x, y, z));
			Tasks1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

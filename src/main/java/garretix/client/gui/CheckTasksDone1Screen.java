/*
 * Displays the value of tasks_done_1 from the world's MapVariables under a heading, on a 180 by
 * 200 background, with one "X" button. The button sends index 0 and the menu's position to the
 * server, then runs CheckTasksDone1ButtonMessage.handleButtonAction locally with the same values.
 * The world, position and player come from the menu when the screen is built. The value is read
 * again every time the text pass runs, so it follows changes to the stored variable.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.CheckTasksDone1ButtonMessage;
import garretix.network.MinecraftPlusModVariables;
import garretix.world.inventory.CheckTasksDone1Menu;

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

public class CheckTasksDone1Screen extends AbstractContainerScreen<CheckTasksDone1Menu> {
	private final static HashMap<String, Object> guistate = CheckTasksDone1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CheckTasksDone1Screen(CheckTasksDone1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused as both region and texture size in m_7286_, so the
		// background stretches to them.
		this.f_97726_ = 180;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/check_tasks_done_1.png");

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
		// Escape is consumed here and never reaches the superclass handler.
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
		this.f_96547_.m_92883_(poseStack, "What's Done From Tasks (Menu 1) :", 3, 5, -16777216);
		// Concatenating with "" prints tasks_done_1 as text whatever its type, at offset 41, 28
		// below the heading.
		this.f_96547_.m_92883_(poseStack, "" + (MinecraftPlusModVariables.MapVariables.get(world).tasks_done_1), 41, 28, -13395712);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Hands false to m_90926_, paired with the true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is placed at y offset 199 against the 200 height set in the constructor. That
		// puts the 20-high button on the background's last row, with the rest of it below. Index 0
		// is the only index this screen sends.
		this.m_142416_(new Button(this.f_97735_ + 70, this.f_97736_ + 199, 30, 20, new TextComponent("X"), e -> {
			// The server message goes first, then the local call, both with index 0 and the menu's
			// x, y, z.
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new CheckTasksDone1ButtonMessage(0, x, y, z));
			CheckTasksDone1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

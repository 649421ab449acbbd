/*
 * Shows the second page of the task list as a 182x235 textured panel with eight fixed task lines
 * and three buttons, built from a Tasks2Menu. Position x, y, z and player come from the menu in
 * the constructor and are passed with every button press. Each press first sends a
 * Tasks2ButtonMessage with the button id to the server, then calls
 * Tasks2ButtonMessage.handleButtonAction on the client with the same arguments. The m_90926_ flag
 * is set to true in m_7856_ and reset to false in m_7379_.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.Tasks2ButtonMessage;
import garretix.world.inventory.Tasks2Menu;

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

public class Tasks2Screen extends AbstractContainerScreen<Tasks2Menu> {
	/**
	 * Refers to the static Tasks2Menu.guistate map itself, so its contents are shared across
	 * instances.
	 */
	private static final HashMap<String, Object> guistate = Tasks2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Tasks2Screen(Tasks2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same 182 by 235 panel as the first page. m_7286_ draws the texture at exactly this size,
		// so the image must match it.
		this.f_97726_ = 182;
		this.f_97727_ = 235;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/tasks_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ is called before the superclass render and m_7025_ after it; reordering changes
		// which output is painted on top.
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
		// Texture size equals drawn size, so the whole image is drawn unscaled from its top-left
		// corner at the panel origin.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true stops Escape from reaching the superclass; other keys are passed on
		// unchanged.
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
		// Coordinates are offsets inside the panel. Longer strings start further left, for example
		// 6 for the longest line against 38 for the shortest, to keep them near the centre. Rows
		// sit about 15 to 18 pixels apart.
		this.f_96547_.m_92883_(poseStack, "- Tasks -", 66, 3, -16777216);
		this.f_96547_.m_92883_(poseStack, "__________________________________", 0, 6, -16777216);
		this.f_96547_.m_92883_(poseStack, "Break 250 Blocks (35 mp)", 27, 24, -12829636);
		this.f_96547_.m_92883_(poseStack, "Kill The Insantor Boss (75 mp)", 13, 40, -12829636);
		this.f_96547_.m_92883_(poseStack, "Kill The Vampire Boss (100 mp)", 14, 58, -12829636);
		this.f_96547_.m_92883_(poseStack, "Place 100 Blocks (30 mp)", 30, 75, -12829636);
		this.f_96547_.m_92883_(poseStack, "Visit The Dark Depths (150 mp)", 14, 92, -12829636);
		this.f_96547_.m_92883_(poseStack, "Stay 5 Min in Dark Depths (70 mp)", 6, 108, -12829636);
		this.f_96547_.m_92883_(poseStack, "Catch 10 Rats (65 mp)", 38, 124, -12829636);
		this.f_96547_.m_92883_(poseStack, "Get The Max MultiTool (50 mp)", 14, 139, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_, reached here through Minecraft.m_91087_() rather
		// than the f_96541_ field.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Check All is 72 wide from offset 54, ending at 126. It sends id 0, then repeats the
		// action locally.
		this.m_142416_(new Button(this.f_97735_ + 54, this.f_97736_ + 168, 72, 20, new TextComponent("Check All"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new Tasks2ButtonMessage(0, x, y, z));
			Tasks2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Offset -29 with width 30 places this button from x -29 to 1, almost entirely left of the
		// panel. It sends id 1.
		this.m_142416_(new Button(this.f_97735_ + -29, this.f_97736_ + 105, 30, 20, new TextComponent("<"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new Tasks2ButtonMessage(1, x, y, z));
			Tasks2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Spans offsets 10 to 170 across the 182-wide panel, placed below Check All. It sends id
		// 2.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 201, 160, 20, new TextComponent("See What Tasks You've Done"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new Tasks2ButtonMessage(2, x, y, z));
			Tasks2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

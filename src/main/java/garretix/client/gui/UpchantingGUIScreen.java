/*
 * Shows a 176x179 textured panel for the upchanting table, built from an UpchantingGUIMenu, with a
 * title, a rule, a prompt line and one button. The constructor copies the menu's x, y, z position
 * and player. Pressing the button sends an UpchantingGUIButtonMessage with id 0 and that position
 * to the server, then calls UpchantingGUIButtonMessage.handleButtonAction locally with the same
 * values. m_7856_ and m_7379_ set the m_90926_ flag to true and false.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.UpchantingGUIButtonMessage;
import garretix.world.inventory.UpchantingGUIMenu;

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

public class UpchantingGUIScreen extends AbstractContainerScreen<UpchantingGUIMenu> {
	/**
	 * The menu's static guistate map itself, shared by every instance rather than copied.
	 */
	private static final HashMap<String, Object> guistate = UpchantingGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public UpchantingGUIScreen(UpchantingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 176 by 179. It is used as both the blit area and the texture size in
		// m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 179;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/upchanting_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ first, then the superclass pass, then m_7025_; changing this order changes what
		// paints over what.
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
		// Drawn size and texture size are equal, so the whole image appears 1:1 at the panel
		// origin.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here by returning true; other keys go to the superclass.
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
		this.f_96547_.m_92883_(poseStack, "Upchanting Table", 45, 5, -16777216);
		// Uses a third int value, distinct from the one shared by the title and rule, at offsets
		// 7, 21. It sits below the dashed rule drawn next at y 12.
		this.f_96547_.m_92883_(poseStack, "Please Insert 8 Upchanting Gems", 7, 21, -52429);
		this.f_96547_.m_92883_(poseStack, "---------------------------------", 0, 12, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with the m_90926_(true) call in m_7856_, setting the flag back to false.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The only button, 77 wide from offset 46, ending at 123 on the 176-wide panel. It sends
		// id 0 and then runs the handler on the client with the same position.
		this.m_142416_(new Button(this.f_97735_ + 46, this.f_97736_ + 61, 77, 20, new TextComponent("Upchant !"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new UpchantingGUIButtonMessage(0, x, y, z));
			UpchantingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

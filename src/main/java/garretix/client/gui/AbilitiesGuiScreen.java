/*
 * Shows an upgrade menu with a background and six icons, each with a name label, a mana-cost label
 * and an "Upgrade" button. It also shows the current mana points, read from the world's
 * MapVariables whenever the text is drawn. The world, position and player are copied from the menu
 * when the screen is built. Each button sends its own index with that position to the server and
 * then runs the same handler on this side with the local player.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.MinecraftPlusMod;
import garretix.network.AbilitiesGuiButtonMessage;
import garretix.network.MinecraftPlusModVariables;
import garretix.world.inventory.AbilitiesGuiMenu;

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

public class AbilitiesGuiScreen extends AbstractContainerScreen<AbilitiesGuiMenu> {
	private final static HashMap<String, Object> guistate = AbilitiesGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AbilitiesGuiScreen(AbilitiesGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two numbers are also the width and height of the background draw in m_7286_.
		// Changing them rescales the whole texture to the new size rather than cropping it.
		this.f_97726_ = 250;
		this.f_97727_ = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/abilities_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass and m_7025_ after it, so each later pass paints over
		// the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_(0, ...) call picks the texture that the next m_93133_ draws with, so
		// every pair must stay together and in order. Icon positions are offsets from f_97735_ and
		// f_97736_. For example, the mining icon is drawn 12 right and 50 down at 50 by 50, the
		// health icon is 70 wide, and the speed icon is 57 square.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/mining.png"));
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + 50, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/attacking.png"));
		this.m_93133_(ms, this.f_97735_ + 98, this.f_97736_ + 51, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/jump.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 148, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/healthboost.png"));
		this.m_93133_(ms, this.f_97735_ + 86, this.f_97736_ + 146, 0, 0, 70, 50, 70, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/speed.png"));
		this.m_93133_(ms, this.f_97735_ + 176, this.f_97736_ + 47, 0, 0, 57, 57, 57, 57);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/mining_fortune.png"));
		this.m_93133_(ms, this.f_97735_ + 180, this.f_97736_ + 146, 0, 0, 50, 50, 50, 50);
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
		this.f_96547_.m_92883_(poseStack, "- Upgrade Abilities Menu -", 60, 5, -1);
		// The stored mana points are cast to int before printing, which drops any fraction: 150.9
		// shows as 150.
		this.f_96547_.m_92883_(poseStack, "" + (int) (MinecraftPlusModVariables.MapVariables.get(world).manaPoints), 144, 16, -16738048);
		this.f_96547_.m_92883_(poseStack, "Mana Points:", 79, 16, -16724737);
		this.f_96547_.m_92883_(poseStack, "-----------------------------------------------", 0, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "Jump Boost", 12, 142, -12829636);
		this.f_96547_.m_92883_(poseStack, "Health Boost", 88, 137, -12829636);
		this.f_96547_.m_92883_(poseStack, "Mining Fortune", 167, 137, -12829636);
		this.f_96547_.m_92883_(poseStack, "-----------------------------------------------", 0, 131, -16777216);
		this.f_96547_.m_92883_(poseStack, "Mining Speed", 7, 37, -12829636);
		this.f_96547_.m_92883_(poseStack, "Attack Strength", 84, 37, -12829636);
		this.f_96547_.m_92883_(poseStack, "Speed", 191, 37, -12829636);
		// Each cost label sits in the column of its icon. In the top row, x 168 is under speed, 83
		// under attack and 3 under mining; in the bottom row, x 2, 84 and 167 are under jump,
		// health and fortune. This class only prints the costs and never compares them with the
		// mana points.
		this.f_96547_.m_92883_(poseStack, "200 ManaPoints", 168, 98, -16750900);
		this.f_96547_.m_92883_(poseStack, "400 ManaPoints", 83, 98, -16750900);
		this.f_96547_.m_92883_(poseStack, "400 ManaPoints", 3, 98, -16750900);
		this.f_96547_.m_92883_(poseStack, "150 ManaPoints", 2, 192, -16750900);
		this.f_96547_.m_92883_(poseStack, "300 ManaPoints", 84, 194, -16750900);
		this.f_96547_.m_92883_(poseStack, "800 ManaPoints", 167, 194, -16750900);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to m_90926_, the counterpart of the true passed in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button indices follow grid position. Indices 0, 1 and 4 form the top row at y offset 109
		// under mining, attack and speed; 2, 3 and 5 form the bottom row at 204 under jump, health
		// and fortune. The index is all the receiver gets to tell buttons apart, so renumbering
		// changes which upgrade a click triggers.
		this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 109, 61, 20, new TextComponent("Upgrade"), e -> {
			// The message goes to the server first, then handleButtonAction runs here with the
			// same index, position and local player.
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesGuiButtonMessage(0, x, y, z));
			AbilitiesGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 91, this.f_97736_ + 109, 61, 20, new TextComponent("Upgrade"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesGuiButtonMessage(1, x, y, z));
			AbilitiesGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 204, 61, 20, new TextComponent("Upgrade"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesGuiButtonMessage(2, x, y, z));
			AbilitiesGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 91, this.f_97736_ + 204, 61, 20, new TextComponent("Upgrade"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesGuiButtonMessage(3, x, y, z));
			AbilitiesGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 109, 61, 20, new TextComponent("Upgrade"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesGuiButtonMessage(4, x, y, z));
			AbilitiesGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 204, 61, 20, new TextComponent("Upgrade"), e -> {
			MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesGuiButtonMessage(5, x, y, z));
			AbilitiesGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}

/*
 * Client screen for IronMTAutoSmeltMenu that copies the menu's world, x, y, z and player into
 * final fields and sizes its panel to 203 by 50. It lays the panel texture down first and then two
 * side images. On each m_7856_ call it builds a new checkbox and stores it in guistate under
 * "checkbox:autosmeltmode". Because that map is taken from the menu class's static field, code
 * holding the map sees the latest checkbox.
 */
package garretix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import garretix.world.inventory.IronMTAutoSmeltMenu;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IronMTAutoSmeltScreen extends AbstractContainerScreen<IronMTAutoSmeltMenu> {
	/**
	 * Static, so all instances of this screen share one map reference; each m_7856_ call replaces
	 * the earlier checkbox under the same key rather than adding another.
	 */
	private final static HashMap<String, Object> guistate = IronMTAutoSmeltMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Checkbox autosmeltmode;
	public IronMTAutoSmeltScreen(IronMTAutoSmeltMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are reused in m_7286_ as the drawn size and as the texture size of the
		// panel, so the panel texture is read as exactly 203 by 50.
		this.f_97726_ = 203;
		this.f_97727_ = 50;
	}

	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/iron_mt_auto_smelt.png");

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
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/diamond_mt_ss.png"));
		// Starting at +204 puts this 110 by 217 image one pixel past the panel's right edge at
		// 203, and -88 lifts it well above the panel's top.
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ - 88, 0, 0, 110, 217, 110, 217);
		RenderSystem.m_157456_(0, new ResourceLocation("garretix:textures/iron_mt_ss.png"));
		// This 200-wide image starts at -154 and ends at +46, so it overlaps the left 46 pixels of
		// the panel; coming last, it lies on top there.
		this.m_93133_(ms, this.f_97735_ + -154, this.f_97736_ - 79, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and returns true, so super never receives it. Every other
		// key goes to super.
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
		this.f_96547_.m_92883_(poseStack, "Iron MultiTool AutoSmelt Mode Manager", 5, 5, -16777216);
		this.f_96547_.m_92883_(poseStack, "______________________________________", 2, 9, -16777216);
		// With x at -67 and y at 123, this line starts left of the panel and below its 50-pixel
		// height.
		this.f_96547_.m_92883_(poseStack, "Don't Worry When Reopening The Menu and Find The Checkbox Unsaved", -67, 123, -1);
		this.f_96547_.m_92883_(poseStack, "N O T E  :", 78, 107, -16711681);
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
		// The final false starts the checkbox unchecked on every call, whatever state the previous
		// checkbox had.
		autosmeltmode = new Checkbox(this.f_97735_ + 54, this.f_97736_ + 23, 150, 20, new TextComponent("AutoSmelt Mode"), false);
		guistate.put("checkbox:autosmeltmode", autosmeltmode);
		this.m_142416_(autosmeltmode);
	}
}

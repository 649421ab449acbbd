// Stand-in for Blaze3D's RenderSystem: draws nothing, keeps the textures bound.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static final List<ResourceLocation> boundTextures = new ArrayList<>();

	/**
	 * Only records the texture in boundTextures, ignoring unit and binding nothing, unlike
	 * RenderSystem, which binds it for the shader.
	 */
	public static void m_157456_(int unit, ResourceLocation texture) {
		boundTextures.add(texture);
	}

	/**
	 * This method and every one below have empty bodies, so shader, colour, blend and depth state
	 * never change, whereas RenderSystem sets that render state.
	 */
	public static void m_157427_(Supplier<ShaderInstance> shader) {
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69416_(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void m_69453_() {
	}

	public static void m_69458_(boolean flag) {
	}

	public static void m_69465_() {
	}

	public static void m_69482_() {
	}

	public static void m_69478_() {
	}

	public static void m_69461_() {
	}
}

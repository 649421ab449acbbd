// Stand-in for Minecraft's ItemBlockRenderTypes, with Forge's render layer predicates.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class ItemBlockRenderTypes {
	private static final Map<Fluid, Predicate<RenderType>> fluidRenderChecks = new HashMap<>();

	public static void setRenderLayer(Fluid fluid, Predicate<RenderType> predicate) {
		fluidRenderChecks.put(fluid, predicate);
	}

	public static boolean canRenderInLayer(FluidState fluid, RenderType type) {
		// Unset fluids pass only solid; Minecraft's default is each fluid's own layer.
		return fluidRenderChecks.getOrDefault(fluid.m_76152_(), layer -> layer == RenderType.m_110451_()).test(type);
	}
}

/*
 * Defines one liquid as two concrete fluids, Source and Flowing, that share a single PROPERTIES
 * object. That object links the still and flowing registry entries, the two texture locations, the
 * bucket item and the LiquidBlock. The two fluids differ only in the boolean that m_7444_ returns.
 */
package garretix.fluid;

import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModFluids;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class LightBurningDepthFluidFluid extends ForgeFlowingFluid {
	/**
	 * The registry objects and the block lambda are suppliers, so nothing is looked up while this
	 * static field is built. The cast needs the block registered as LIGHT_BURNING_DEPTH_FLUID to
	 * be a LiquidBlock, which MinecraftPlusModBlocks provides.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(MinecraftPlusModFluids.LIGHT_BURNING_DEPTH_FLUID, MinecraftPlusModFluids.FLOWING_LIGHT_BURNING_DEPTH_FLUID,
			FluidAttributes.builder(new ResourceLocation("garretix:blocks/light_burning_depth_fluid_still"), new ResourceLocation("garretix:blocks/light_burning_depth_fluid_flow")))
			.bucket(MinecraftPlusModItems.LIGHT_BURNING_DEPTH_FLUID_BUCKET).block(() -> (LiquidBlock) MinecraftPlusModBlocks.LIGHT_BURNING_DEPTH_FLUID.get());

	/**
	 * Private, so only the nested Source and Flowing classes can create instances.
	 */
	private LightBurningDepthFluidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends LightBurningDepthFluidFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends LightBurningDepthFluidFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}

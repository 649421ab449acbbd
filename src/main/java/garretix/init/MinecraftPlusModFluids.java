/*
 * Registers the source and flowing forms of one mod fluid in a deferred fluid register under the
 * "garretix" namespace. On the client only, it sets the render layer for both forms during client
 * setup.
 */
package garretix.init;

import garretix.fluid.LightBurningDepthFluidFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "garretix");
	public static final RegistryObject<Fluid> LIGHT_BURNING_DEPTH_FLUID = REGISTRY.register("light_burning_depth_fluid", () -> new LightBurningDepthFluidFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_LIGHT_BURNING_DEPTH_FLUID = REGISTRY.register("flowing_light_burning_depth_fluid", () -> new LightBurningDepthFluidFluid.Flowing());

	/**
	 * Bound to the mod bus and to the client side only, so this handler is not subscribed on a
	 * dedicated server, where the render classes it uses are absent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The predicate is true only for the RenderType returned by RenderType.m_110466_(), so
			// each fluid is drawn in that single layer. get() succeeds here because registries are
			// filled before client setup runs.
			ItemBlockRenderTypes.setRenderLayer(LIGHT_BURNING_DEPTH_FLUID.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_LIGHT_BURNING_DEPTH_FLUID.get(), renderType -> renderType == RenderType.m_110466_());
		}
	}
}

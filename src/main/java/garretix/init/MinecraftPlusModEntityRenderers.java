/*
 * Binds each of the mod's entity types to the client-side renderer factory that will draw it,
 * during Forge's renderer registration event. Projectile-like types share the vanilla
 * ThrownItemRenderer, while the rest get their own renderer classes. Nothing here holds state; the
 * only ordering it relies on is that each entity type can be looked up through its .get() call
 * when the event fires.
 */
package garretix.init;

import garretix.client.renderer.BicycleRenderer;
import garretix.client.renderer.FlyingEyeRenderer;
import garretix.client.renderer.HellCobbleShooterRenderer;
import garretix.client.renderer.InjectionRenderer;
import garretix.client.renderer.InsantorMinionsRenderer;
import garretix.client.renderer.InsantorRenderer;
import garretix.client.renderer.InsantorToolsMinionsRenderer;
import garretix.client.renderer.LaserGunRenderer;
import garretix.client.renderer.PurpleMutantRenderer;
import garretix.client.renderer.RatRenderer;
import garretix.client.renderer.ScwGunRenderer;
import garretix.client.renderer.ScwRenderer;
import garretix.client.renderer.SharkRenderer;
import garretix.client.renderer.SweepShootRenderer;
import garretix.client.renderer.ValkostCowRenderer;
import garretix.client.renderer.VampireRenderer;
import garretix.client.renderer.WhiteRossignolRenderer;
import garretix.client.renderer.WormRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off a dedicated server, where the client renderer classes it
 * references are not available, and RegisterRenderers is posted on the MOD bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinecraftPlusModEntityRenderers {
	/**
	 * Forge finds this static handler through the class annotation and passes the event; each
	 * registerEntityRenderer call pairs one entity type with one provider.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item sprite, so these types need no model
		// of their own; .get() resolves the registered type only now, at event time.
		event.registerEntityRenderer(MinecraftPlusModEntities.STONE_PEBBLES.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.LOG_PEBBLES.get(), ThrownItemRenderer::new);
		// Constructor references serve as providers that Forge calls later with a renderer
		// context, so no renderer instance is built inside this method.
		event.registerEntityRenderer(MinecraftPlusModEntities.SCW_GUN.get(), ScwGunRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.VALKOST_COW.get(), ValkostCowRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.WORM.get(), WormRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.RAT.get(), RatRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.WHITE_ROSSIGNOL.get(), WhiteRossignolRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.SHARK.get(), SharkRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.INSANTOR.get(), InsantorRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.VAMPIRE.get(), VampireRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), InsantorMinionsRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.BICYCLE.get(), BicycleRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.PURPLE_MUTANT.get(), PurpleMutantRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.FLYING_EYE.get(), FlyingEyeRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.SHARP_IRON_SPEAR.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.SNIPER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.HELL_COBBLE_SHOOTER.get(), HellCobbleShooterRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.INJECTION.get(), InjectionRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(),
				InsantorToolsMinionsRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.SWEEP_SHOOT.get(), SweepShootRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.SCW.get(), ScwRenderer::new);
		// BS and both ENDERSCALESHOOTER types reuse the item-sprite renderer, like the pebbles,
		// spear and sniper above.
		event.registerEntityRenderer(MinecraftPlusModEntities.BS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.ENDERSCALESHOOTER_1.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MinecraftPlusModEntities.ENDERSCALESHOOTER_2.get(), ThrownItemRenderer::new);
		// Any entity type added to MinecraftPlusModEntities gets a renderer from this handler only
		// if it also gets its own line here.
		event.registerEntityRenderer(MinecraftPlusModEntities.LASER_GUN.get(), LaserGunRenderer::new);
	}
}

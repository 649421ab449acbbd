/*
 * Attaches a client-side factory to each of the three particle types from
 * MinecraftPlusModParticleTypes when Forge posts ParticleFactoryRegisterEvent on the mod bus.
 */
package garretix.init;

import garretix.client.particle.BleedParticle;
import garretix.client.particle.EnderScaleParticleParticle;
import garretix.client.particle.WhiteDepthParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinecraftPlusModParticles {
	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// The cast is needed because the RegistryObject is typed ParticleType<?>, and it holds
		// because each of these types is constructed as a SimpleParticleType. get() is called
		// inside the event, after the registries have been filled. A type with no line here gets
		// no provider, so its particles have no factory on the client.
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (MinecraftPlusModParticleTypes.WHITE_DEPTH.get()), WhiteDepthParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (MinecraftPlusModParticleTypes.BLEED.get()), BleedParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (MinecraftPlusModParticleTypes.ENDER_SCALE_PARTICLE.get()), EnderScaleParticleParticle::provider);
	}
}

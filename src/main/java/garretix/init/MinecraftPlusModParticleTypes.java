/*
 * Creates the deferred registry for the mod's three custom particle types under the garretix
 * namespace; each one is a SimpleParticleType that carries no extra data.
 */
package garretix.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModParticleTypes {
	/**
	 * The namespace prefixes every id below, so "bleed" is registered as garretix:bleed.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "garretix");
	/**
	 * The boolean passed to SimpleParticleType is the override-limiter flag. white_depth (false)
	 * is subject to the client's particle spawning limits, while bleed and ender_scale_particle
	 * (true) bypass them.
	 */
	public static final RegistryObject<ParticleType<?>> WHITE_DEPTH = REGISTRY.register("white_depth", () -> new SimpleParticleType(false));
	public static final RegistryObject<ParticleType<?>> BLEED = REGISTRY.register("bleed", () -> new SimpleParticleType(true));
	/**
	 * get() on these RegistryObjects works only after REGISTRY has been attached to the mod event
	 * bus and registration has run.
	 */
	public static final RegistryObject<ParticleType<?>> ENDER_SCALE_PARTICLE = REGISTRY.register("ender_scale_particle", () -> new SimpleParticleType(true));
}

/*
 * Registers three biomes under the garretix namespace and runs each biome class's init during
 * common setup. When a server is about to start, two of those biomes are appended to the biome
 * source of the level reached through m_129783_, but only if that source is a
 * MultiNoiseBiomeSource.
 */
package garretix.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import garretix.world.biome.CryptForestBiome;
import garretix.world.biome.DarkDepthsBiome;
import garretix.world.biome.DesertedPalmsBiome;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MinecraftPlusModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "garretix");
	public static final RegistryObject<Biome> DESERTED_PALMS = REGISTRY.register("deserted_palms", () -> DesertedPalmsBiome.createBiome());
	public static final RegistryObject<Biome> DARK_DEPTHS = REGISTRY.register("dark_depths", () -> DarkDepthsBiome.createBiome());
	public static final RegistryObject<Biome> CRYPT_FOREST = REGISTRY.register("crypt_forest", () -> CryptForestBiome.createBiome());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the three init calls on the main thread after the parallel setup work,
		// one after another in this order.
		event.enqueueWork(() -> {
			DesertedPalmsBiome.init();
			DarkDepthsBiome.init();
			CryptForestBiome.init();
		});
	}

	/**
	 * With no bus argument, this nested subscriber listens on the Forge event bus, where
	 * ServerAboutToStartEvent is posted, while the outer class listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class BiomeInjector {
		@SubscribeEvent
		public static void onServerAboutToStart(ServerAboutToStartEvent event) {
			ChunkGenerator chunkGenerator = event.getServer().m_129783_().m_7726_().m_8481_();
			// Any other kind of biome source is left unchanged.
			if (chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
				// The existing parameter points are copied into a new ArrayList, so the two
				// additions do not alter the list held by the current source.
				List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.f_48435_.m_186850_());
				parameters.add(new Pair<>(CryptForestBiome.PARAMETER_POINT, Holder.m_205709_(CRYPT_FOREST.get())));
				parameters.add(new Pair<>(DesertedPalmsBiome.PARAMETER_POINT, Holder.m_205709_(DESERTED_PALMS.get())));
				// A new MultiNoiseBiomeSource built from the longer list replaces the generator's
				// f_62137_. DARK_DEPTHS gets no parameter point in this method.
				chunkGenerator.f_62137_ = new MultiNoiseBiomeSource(new Climate.ParameterList<>(parameters));
			}
		}
	}
}

/*
 * Builds the Dark Depths biome with its own sounds, music and ambient particles, and tags it as
 * JUNGLE in Forge's BiomeDictionary. createBiome fills an effects builder, a generation builder
 * with four vegetation features, and a spawn builder of mod and vanilla monsters, then joins them
 * into one Biome. init looks the finished biome up again through
 * MinecraftPlusModBiomes.DARK_DEPTHS, so it can only run once that entry holds the biome. No
 * climate parameter point is declared in this class.
 */
package garretix.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.List;

import garretix.init.MinecraftPlusModBiomes;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;
import garretix.world.features.treedecorators.DarkDepthsLeaveDecorator;
import garretix.world.features.treedecorators.DarkDepthsTrunkDecorator;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.MegaJungleTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraftforge.common.BiomeDictionary;

public class DarkDepthsBiome {
	/**
	 * Builds fresh builders on every call and reads the mod's log, leaves, RAT and WORM entries
	 * through get(), so these must be registered first.
	 */
	public static Biome createBiome() {
		// The ambient loop and the mood sound both use garretix:dark_depths_ambientt.
		// AmbientMoodSettings waits 6000 ticks, searches 8 blocks and offsets the sound by 2.
		// Additions play garretix:dark_depths_bg with a chance of 0.0111 per tick, about once
		// every 90 ticks. Music uses the same sound after 12000 to 24000 ticks (10 to 20 minutes
		// at 20 ticks per second) and replaces music already playing. Particles of
		// ParticleTypes.f_123762_ appear with probability 0.04.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-10066330).m_48034_(4159204).m_48037_(329011).m_48040_(-10066330).m_48043_(10387789).m_48045_(-16777216)
				.m_48023_(new SoundEvent(new ResourceLocation("garretix:dark_depths_ambientt"))).m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("garretix:dark_depths_ambientt")), 6000, 8, 2))
				.m_48025_(new AmbientAdditionsSettings(new SoundEvent(new ResourceLocation("garretix:dark_depths_bg")), 0.0111)).m_48021_(new Music(new SoundEvent(new ResourceLocation("garretix:dark_depths_bg")), 12000, 24000, true))
				.m_48029_(new AmbientParticleSettings(ParticleTypes.f_123762_, 0.04f)).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// Trees use DARK_DEPTH_LOG and DARK_DEPTH_LEAVES. MegaJungleTrunkPlacer(9, 2, 19) gives
		// trunks of 9 to 30 blocks. The two mod decorators are listed leaves first, then trunk.
		// CountPlacement of 10 gives ten tries per chunk. Each try is still dropped where water
		// covers the surface or where the Blocks.f_50746_ survival check fails.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:tree_dark_depths", FeatureUtils.m_206488_("garretix:tree_dark_depths", Feature.f_65760_,
						new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191384_(MinecraftPlusModBlocks.DARK_DEPTH_LOG.get().m_49966_()), new MegaJungleTrunkPlacer(9, 2, 19),
								BlockStateProvider.m_191384_(MinecraftPlusModBlocks.DARK_DEPTH_LEAVES.get().m_49966_()), new MegaJungleFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 2),
								new TwoLayersFeatureSize(1, 1, 2)).m_68249_(ImmutableList.of(DarkDepthsLeaveDecorator.INSTANCE, DarkDepthsTrunkDecorator.INSTANCE)).m_68251_()),
						List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));
		// Grass is much denser above the threshold: 5 patches where the noise is below -0.8 but 16
		// at or above it.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:grass_dark_depths", VegetationFeatures.f_195182_,
				List.of(NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 16), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
		// Each of the eight flower tries passes the RarityFilter of 32 about once in 32, so on
		// average one patch appears every four chunks.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:flower_dark_depths", VegetationFeatures.f_195192_,
				List.of(CountPlacement.m_191628_(8), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// There is no count modifier, so this makes a single try per chunk. The RarityFilter of 3
		// keeps it about one time in three, placing VegetationFeatures.f_195191_.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:patch_sugar_cane_dark_depths", VegetationFeatures.f_195191_,
				List.of(RarityFilter.m_191900_(3), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// The shared features from BiomeDefaultFeatures.m_194720_ are appended after the four
		// custom vegetation entries.
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// All three entries share the MONSTER list, with a total weight of 6 + 8 + 4 = 18. WORM,
		// at weight 8, is chosen most often: about 44% of picks, in groups of 1 to 3.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(MinecraftPlusModEntities.RAT.get(), 6, 1, 4));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(MinecraftPlusModEntities.WORM.get(), 8, 1, 3));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20497_, 4, 1, 2));
		// The builder gets rain, category NONE and the two 0.5 values. The spawn and generation
		// builders are completed only here, after every entry has been added.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(0.5f).m_47611_(0.5f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_())
				.m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Tags the key only as JUNGLE. The key is built from the name that BuiltinRegistries.f_123865_
	 * returns for the biome.
	 */
	public static void init() {
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(MinecraftPlusModBiomes.DARK_DEPTHS.get())), new BiomeDictionary.Type[] {BiomeDictionary.Type.JUNGLE});
	}
}

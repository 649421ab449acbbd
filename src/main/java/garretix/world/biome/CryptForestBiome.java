/*
 * Builds the Crypt Forest biome and tags it for Forge's BiomeDictionary. createBiome fills three
 * independent builders: visual effects, feature generation and the mob spawn list. It then joins
 * them in the final Biome.BiomeBuilder chain. PARAMETER_POINT holds a climate position for the
 * biome as a static constant. init reads the biome back out of
 * MinecraftPlusModBiomes.CRYPT_FOREST, so it can only run once that entry holds the biome.
 */
package garretix.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.List;

import garretix.init.MinecraftPlusModBiomes;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.MegaJungleTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraftforge.common.BiomeDictionary;

public class CryptForestBiome {
	/**
	 * Climate.ParameterPoint takes temperature, humidity, continentalness, erosion, depth and
	 * weirdness, then an offset of 0. Each range here is exactly 2.0 wide; for example,
	 * continentalness runs from -0.49 to 1.51. Depth is the single value 0.0, given through
	 * m_186820_.
	 */
	public static final Climate.ParameterPoint PARAMETER_POINT = new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.0F, 2.0F), Climate.Parameter.m_186822_(-2.0F, 0.0F),
			Climate.Parameter.m_186822_(-0.49F, 1.51F), Climate.Parameter.m_186822_(-0.2F, 1.8F), Climate.Parameter.m_186820_(0.0F), Climate.Parameter.m_186822_(-1.043194F, 0.9568059F), 0L);

	/**
	 * Builds fresh builders on every call and reads CRYPT_LOG, CRYPT_LEAVES and WORM through
	 * get(), so those mod entries must already hold their objects.
	 */
	public static Biome createBiome() {
		// The effects are completed with m_48018_ straight away and share no state with the
		// builders below. The same value -16764160 is passed to both m_48019_ and m_48040_.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-16764160).m_48034_(4159204).m_48037_(329011).m_48040_(-16764160).m_48043_(10387789).m_48045_(9470285).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// Trunks of CRYPT_LOG and leaves of CRYPT_LEAVES are used in their default block states.
		// MegaJungleTrunkPlacer(6, 2, 19) adds up to 2 and up to 19 to a base of 6, so trunks run
		// from 6 to 27 blocks. Placement modifiers apply in list order: a count of 1, a spread
		// over the chunk square, and removal wherever the surface has any water depth. The
		// Blocks.f_50746_ survival check and the biome filter follow.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:tree_crypt_forest", FeatureUtils.m_206488_("garretix:tree_crypt_forest", Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
						BlockStateProvider.m_191384_(MinecraftPlusModBlocks.CRYPT_LOG.get().m_49966_()), new MegaJungleTrunkPlacer(6, 2, 19),
						BlockStateProvider.m_191384_(MinecraftPlusModBlocks.CRYPT_LEAVES.get().m_49966_()), new MegaJungleFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 2),
						new TwoLayersFeatureSize(1, 1, 2)).m_68249_(ImmutableList.of(TrunkVineDecorator.f_70056_, LeaveVineDecorator.f_69997_)).m_68251_()),
						List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));
		// NoiseThresholdCountPlacement with threshold -0.8 places 5 grass patches where the noise
		// is below -0.8 and 4 where it is at or above it.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:grass_crypt_forest", VegetationFeatures.f_195182_,
				List.of(NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 4), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
		// Each of the 4 flower tries passes the RarityFilter of 32 about once in 32, so on average
		// one patch appears every eight chunks.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:flower_crypt_forest", VegetationFeatures.f_195192_,
				List.of(CountPlacement.m_191628_(4), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// The shared features from BiomeDefaultFeatures.m_194720_ are appended after the three
		// custom vegetation entries.
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// Each SpawnerData is a type, a weight, and a minimum and maximum group size. All five
		// entries share the MONSTER list, whose weights total 2 + 4 + 2 + 1 + 3 = 12.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20512_, 2, 1, 2));
		// With weight 4 out of 12, EntityType.f_20511_ is picked about a third of the time and
		// comes in groups of 4 or 5.
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20511_, 4, 4, 5));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20456_, 2, 1, 1));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20500_, 1, 1, 2));
		mobSpawnInfo.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(MinecraftPlusModEntities.WORM.get(), 3, 1, 3));
		// There is no precipitation, and the category is NETHER. The spawn and generation builders
		// are completed only here, after every entry above; anything added to them afterwards
		// would not reach this Biome.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.NETHER).m_47609_(2.0F).m_47611_(0.0F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_())
				.m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Gets the biome's registry name from BuiltinRegistries.f_123865_ and wraps it in a
	 * ResourceKey for Registry.f_122885_. It then tags that key as NETHER, passing a one-entry
	 * array to addTypes.
	 */
	public static void init() {
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(MinecraftPlusModBiomes.CRYPT_FOREST.get())), new BiomeDictionary.Type[] {BiomeDictionary.Type.NETHER});
	}
}

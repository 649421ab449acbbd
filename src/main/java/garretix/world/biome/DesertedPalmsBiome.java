/*
 * Builds the Deserted Palms biome, which has no precipitation, palm trees with a fruit decorator,
 * and one vanilla creature, and tags it HOT, DRY and OVERWORLD. createBiome fills the effects,
 * generation and spawn builders independently and combines them in the last Biome.BiomeBuilder
 * chain. PARAMETER_POINT holds the biome's climate position as a static constant. init reads the
 * biome back from MinecraftPlusModBiomes.DESERTED_PALMS, so it can only run once that entry holds
 * the biome.
 */
package garretix.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.List;

import garretix.init.MinecraftPlusModBiomes;
import garretix.init.MinecraftPlusModBlocks;
import garretix.world.features.treedecorators.DesertedPalmsFruitDecorator;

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
import net.minecraft.world.level.levelgen.feature.foliageplacers.AcaciaFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraftforge.common.BiomeDictionary;

public class DesertedPalmsBiome {
	/**
	 * The order is temperature, humidity, continentalness, erosion, a fixed depth of 0.0, then
	 * weirdness and an offset of 0. Every range is about 2.142857 wide; for example, humidity runs
	 * from -2.0714285 to 0.071428575.
	 */
	public static final Climate.ParameterPoint PARAMETER_POINT = new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.4047619F, 1.7380953F), Climate.Parameter.m_186822_(-2.0714285F, 0.071428575F),
			Climate.Parameter.m_186822_(-0.56142855F, 1.5814285F), Climate.Parameter.m_186822_(-0.27142859F, 1.8714286F), Climate.Parameter.m_186820_(0.0F), Climate.Parameter.m_186822_(-0.23778991F, 1.9050672F), 0L);

	/**
	 * Builds fresh builders on every call and reads PALM_LOG and DATES_PALM_LEAVES through get(),
	 * so those mod blocks must already be registered.
	 */
	public static Biome createBiome() {
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(12638463).m_48034_(-16763956).m_48037_(-16711681).m_48040_(7972607).m_48043_(10387789).m_48045_(-13210).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// ForkingTrunkPlacer(6, 2, 2) gives trunks of 6 to 10 blocks. AcaciaFoliagePlacer uses
		// radius 2 and offset 0, and TwoLayersFeatureSize uses a lower size of 0.
		// DesertedPalmsFruitDecorator is the only decorator. Two tries per chunk each pass the
		// water-depth and Blocks.f_50746_ survival filters before the biome filter.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
				PlacementUtils.m_206509_("garretix:tree_deserted_palms", FeatureUtils.m_206488_("garretix:tree_deserted_palms", Feature.f_65760_,
						new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191384_(MinecraftPlusModBlocks.PALM_LOG.get().m_49966_()), new ForkingTrunkPlacer(6, 2, 2),
								BlockStateProvider.m_191384_(MinecraftPlusModBlocks.DATES_PALM_LEAVES.get().m_49966_()), new AcaciaFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0)), new TwoLayersFeatureSize(1, 0, 2))
								.m_68249_(ImmutableList.of(DesertedPalmsFruitDecorator.INSTANCE)).m_68251_()),
						List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));
		// Grass is sparse: 5 patches where the noise is below -0.8 but only 1 at or above it.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:grass_deserted_palms", VegetationFeatures.f_195182_,
				List.of(NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 1), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
		// Each of the four flower tries passes at about 1 in 32, so on average one patch appears
		// every eight chunks.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:flower_deserted_palms", VegetationFeatures.f_195192_,
				List.of(CountPlacement.m_191628_(4), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Makes one try per chunk, kept about one time in five by the RarityFilter of 5. It places
		// the same VegetationFeatures.f_195191_ as the Dark Depths patch, but more rarely.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("garretix:patch_cactus_deserted_palms", VegetationFeatures.f_195191_,
				List.of(RarityFilter.m_191900_(5), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Three shared helpers from BiomeDefaultFeatures are appended in this order, after the
		// four custom vegetation entries.
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126755_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// EntityType.f_20501_ is listed twice: in CREATURE with weight 5 and in AMBIENT with
		// weight 4, each in groups of 2 to 4. The two categories keep separate weighted lists, so
		// the entries never compete with each other.
		mobSpawnInfo.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 5, 2, 4));
		mobSpawnInfo.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 4, 2, 4));
		// There is no precipitation, and the category is DESERT. The spawn and generation builders
		// are completed only here, after all their entries have been added.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.DESERT).m_47609_(1.5F).m_47611_(0.0F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_())
				.m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Adds three types in one addTypes call: HOT, DRY and OVERWORLD.
	 */
	public static void init() {
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(MinecraftPlusModBiomes.DESERTED_PALMS.get())),
				new BiomeDictionary.Type[] {BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.OVERWORLD});
	}
}

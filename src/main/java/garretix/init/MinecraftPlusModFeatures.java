/*
 * Registers the mod's world-generation features with Forge and adds their placed forms to biomes
 * as the biomes load. Each static field passes a name and a Feature supplier to register. That
 * call queues the supplier in REGISTRY and stores a FeatureRegistration in FEATURE_REGISTRATIONS,
 * a static list filled once while the class initializes. Later, addFeaturesToBiomes runs for every
 * BiomeLoadingEvent. It walks that list and appends each matching placed feature to the biome's
 * generation settings at that entry's decoration stage. The Feature objects themselves exist only
 * after REGISTRY, once it is attached to the mod event bus, fires on the feature registry event.
 */
package garretix.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import garretix.world.features.AbondonedHospitalFeature;
import garretix.world.features.D1Feature;
import garretix.world.features.FeFeature;
import garretix.world.features.PalmtreesFeature;
import garretix.world.features.PmFeature;
import garretix.world.features.RddpFeature;
import garretix.world.features.VampireCastleFeature;
import garretix.world.features.lakes.LightBurningDepthFluidFeature;
import garretix.world.features.ores.AzaliumOreFeature;
import garretix.world.features.ores.BlueGlowstoneFeature;
import garretix.world.features.ores.BronzeOreFeature;
import garretix.world.features.ores.CapsylliumOreFeature;
import garretix.world.features.ores.ClusterBlockFeature;
import garretix.world.features.ores.CrussiliumOreFeature;
import garretix.world.features.ores.DarniliumOreFeature;
import garretix.world.features.ores.DeepslateBronzeOreFeature;
import garretix.world.features.ores.DeepslateCapsylliumOreFeature;
import garretix.world.features.ores.DeepslateExcelliumOreFeature;
import garretix.world.features.ores.DeepslateLeadOreFeature;
import garretix.world.features.ores.DeepslateSilverOreFeature;
import garretix.world.features.ores.DeepslateUpchantingOreFeature;
import garretix.world.features.ores.DesertedCoalOreFeature;
import garretix.world.features.ores.DesertedEmeraldOreFeature;
import garretix.world.features.ores.DesertedGoldOreFeature;
import garretix.world.features.ores.DesertedIronOreFeature;
import garretix.world.features.ores.ExcelliumOreFeature;
import garretix.world.features.ores.GreenGlowstoneFeature;
import garretix.world.features.ores.HardSandFeature;
import garretix.world.features.ores.LeadOreFeature;
import garretix.world.features.ores.RedGlowstoneFeature;
import garretix.world.features.ores.SilverOreFeature;
import garretix.world.features.ores.UpchantingOreFeature;
import garretix.world.features.plants.CornFeature;
import garretix.world.features.plants.DesertedGrassFeature;
import garretix.world.features.plants.EasternSkunkCabbageFeature;
import garretix.world.features.plants.EndruceGrassFeature;
import garretix.world.features.plants.EndrucePlantFeature;
import garretix.world.features.plants.EnhancedGrassFeature;
import garretix.world.features.plants.RafflesiaArnoldiiFeature;
import garretix.world.features.plants.RicePlantFullyGrownFeature;
import garretix.world.features.plants.SpikyGrassFeature;
import garretix.world.features.plants.TitanArumFeature;
import garretix.world.features.plants.ValkostSpikyGrassFeature;
import garretix.world.features.plants.WheatPlantFeature;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Without a bus argument this subscribes the class's static handlers to the Forge event bus, which
 * is the bus that posts BiomeLoadingEvent.
 */
@Mod.EventBusSubscriber
public class MinecraftPlusModFeatures {
	/**
	 * This is declared above the fields, for the ordering reason given below. register only queues each
	 * Feature supplier here; the Feature objects are created later, when this deferred register
	 * fires on the registry event.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "garretix");
	/**
	 * Must be initialized before the fields below, because Java runs static initializers in
	 * textual order. If it were declared lower, it would still be null when the first register
	 * call adds to it, and class initialization would fail with a NullPointerException. Entries
	 * are only ever appended, and the list is read only by addFeaturesToBiomes.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each field ties one registry name to the Feature supplier from its feature class. It also
	 * ties that name to a FeatureRegistration holding the decoration stage, the biome set from
	 * that class's GENERATE_BIOMES and the supplier of its placed feature. The returned
	 * RegistryObject resolves only after the feature registry event, so calling get() on it during
	 * class loading would fail.
	 */
	public static final RegistryObject<Feature<?>> CAPSYLLIUM_ORE = register("capsyllium_ore", CapsylliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CapsylliumOreFeature.GENERATE_BIOMES, CapsylliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SILVER_ORE = register("silver_ore", SilverOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SilverOreFeature.GENERATE_BIOMES, SilverOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> UPCHANTING_ORE = register("upchanting_ore", UpchantingOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, UpchantingOreFeature.GENERATE_BIOMES, UpchantingOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LEAD_ORE = register("lead_ore", LeadOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LeadOreFeature.GENERATE_BIOMES, LeadOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BRONZE_ORE = register("bronze_ore", BronzeOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, BronzeOreFeature.GENERATE_BIOMES, BronzeOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> EXCELLIUM_ORE = register("excellium_ore", ExcelliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ExcelliumOreFeature.GENERATE_BIOMES, ExcelliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_CAPSYLLIUM_ORE = register("deepslate_capsyllium_ore", DeepslateCapsylliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateCapsylliumOreFeature.GENERATE_BIOMES, DeepslateCapsylliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_LEAD_ORE = register("deepslate_lead_ore", DeepslateLeadOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateLeadOreFeature.GENERATE_BIOMES, DeepslateLeadOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_UPCHANTING_ORE = register("deepslate_upchanting_ore", DeepslateUpchantingOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateUpchantingOreFeature.GENERATE_BIOMES, DeepslateUpchantingOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_BRONZE_ORE = register("deepslate_bronze_ore", DeepslateBronzeOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateBronzeOreFeature.GENERATE_BIOMES, DeepslateBronzeOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_SILVER_ORE = register("deepslate_silver_ore", DeepslateSilverOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateSilverOreFeature.GENERATE_BIOMES, DeepslateSilverOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_EXCELLIUM_ORE = register("deepslate_excellium_ore", DeepslateExcelliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateExcelliumOreFeature.GENERATE_BIOMES, DeepslateExcelliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTED_IRON_ORE = register("deserted_iron_ore", DesertedIronOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DesertedIronOreFeature.GENERATE_BIOMES, DesertedIronOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTED_GOLD_ORE = register("deserted_gold_ore", DesertedGoldOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DesertedGoldOreFeature.GENERATE_BIOMES, DesertedGoldOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTED_COAL_ORE = register("deserted_coal_ore", DesertedCoalOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DesertedCoalOreFeature.GENERATE_BIOMES, DesertedCoalOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTED_EMERALD_ORE = register("deserted_emerald_ore", DesertedEmeraldOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DesertedEmeraldOreFeature.GENERATE_BIOMES, DesertedEmeraldOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARNILIUM_ORE = register("darnilium_ore", DarniliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarniliumOreFeature.GENERATE_BIOMES, DarniliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CRUSSILIUM_ORE = register("crussilium_ore", CrussiliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CrussiliumOreFeature.GENERATE_BIOMES, CrussiliumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> AZALIUM_ORE = register("azalium_ore", AzaliumOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AzaliumOreFeature.GENERATE_BIOMES, AzaliumOreFeature::placedFeature));
	/**
	 * Cluster blocks and hard sand are not named as ores, but they are still placed in the
	 * UNDERGROUND_ORES stage alongside the ores above.
	 */
	public static final RegistryObject<Feature<?>> CLUSTER_BLOCK = register("cluster_block", ClusterBlockFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ClusterBlockFeature.GENERATE_BIOMES, ClusterBlockFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HARD_SAND = register("hard_sand", HardSandFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, HardSandFeature.GENERATE_BIOMES, HardSandFeature::placedFeature));
	/**
	 * Plant features from here through titan_arum go into VEGETAL_DECORATION, a stage that biome
	 * generation runs after UNDERGROUND_ORES.
	 */
	public static final RegistryObject<Feature<?>> CORN = register("corn", CornFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, CornFeature.GENERATE_BIOMES, CornFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTED_GRASS = register("deserted_grass", DesertedGrassFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, DesertedGrassFeature.GENERATE_BIOMES, DesertedGrassFeature::placedFeature));
	public static final RegistryObject<Feature<?>> WHEAT_PLANT = register("wheat_plant", WheatPlantFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, WheatPlantFeature.GENERATE_BIOMES, WheatPlantFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VALKOST_SPIKY_GRASS = register("valkost_spiky_grass", ValkostSpikyGrassFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, ValkostSpikyGrassFeature.GENERATE_BIOMES, ValkostSpikyGrassFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDRUCE_GRASS = register("endruce_grass", EndruceGrassFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, EndruceGrassFeature.GENERATE_BIOMES, EndruceGrassFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDRUCE_PLANT = register("endruce_plant", EndrucePlantFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, EndrucePlantFeature.GENERATE_BIOMES, EndrucePlantFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SPIKY_GRASS = register("spiky_grass", SpikyGrassFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, SpikyGrassFeature.GENERATE_BIOMES, SpikyGrassFeature::placedFeature));
	public static final RegistryObject<Feature<?>> EASTERN_SKUNK_CABBAGE = register("eastern_skunk_cabbage", EasternSkunkCabbageFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, EasternSkunkCabbageFeature.GENERATE_BIOMES, EasternSkunkCabbageFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RAFFLESIA_ARNOLDII = register("rafflesia_arnoldii", RafflesiaArnoldiiFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, RafflesiaArnoldiiFeature.GENERATE_BIOMES, RafflesiaArnoldiiFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TITAN_ARUM = register("titan_arum", TitanArumFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, TitanArumFeature.GENERATE_BIOMES, TitanArumFeature::placedFeature));
	/**
	 * The fluid lake uses the LAKES stage, which runs before every other stage used in this class.
	 * Its fluid is therefore placed before the structures, ores and plants listed here.
	 */
	public static final RegistryObject<Feature<?>> LIGHT_BURNING_DEPTH_FLUID = register("light_burning_depth_fluid", LightBurningDepthFluidFeature::feature, new FeatureRegistration(GenerationStep.Decoration.LAKES, LightBurningDepthFluidFeature.GENERATE_BIOMES, LightBurningDepthFluidFeature::placedFeature));
	/**
	 * The abandoned hospital, vampire castle, pm, fe, d_1, rddp and palmtrees entries all use
	 * SURFACE_STRUCTURES, which runs after LAKES but before ores and vegetation.
	 */
	public static final RegistryObject<Feature<?>> ABONDONED_HOSPITAL = register("abondoned_hospital", AbondonedHospitalFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AbondonedHospitalFeature.GENERATE_BIOMES, AbondonedHospitalFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VAMPIRE_CASTLE = register("vampire_castle", VampireCastleFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, VampireCastleFeature.GENERATE_BIOMES, VampireCastleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PM = register("pm", PmFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PmFeature.GENERATE_BIOMES, PmFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FE = register("fe", FeFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FeFeature.GENERATE_BIOMES, FeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> D_1 = register("d_1", D1Feature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, D1Feature.GENERATE_BIOMES, D1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> RDDP = register("rddp", RddpFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RddpFeature.GENERATE_BIOMES, RddpFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PALMTREES = register("palmtrees", PalmtreesFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PalmtreesFeature.GENERATE_BIOMES, PalmtreesFeature::placedFeature));
	/**
	 * These two return to VEGETAL_DECORATION. Because entries are appended in field order,
	 * enhanced_grass lands in that stage's list after titan_arum and after every other vegetal
	 * field above it.
	 */
	public static final RegistryObject<Feature<?>> ENHANCED_GRASS = register("enhanced_grass", EnhancedGrassFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, EnhancedGrassFeature.GENERATE_BIOMES, EnhancedGrassFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RICE_PLANT_FULLY_GROWN = register("rice_plant_fully_grown", RicePlantFullyGrownFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, RicePlantFullyGrownFeature.GENERATE_BIOMES, RicePlantFullyGrownFeature::placedFeature));
	/**
	 * The three glowstone variants join UNDERGROUND_ORES last. For a biome that matches every ore
	 * entry, they are appended after hard_sand in that stage's list.
	 */
	public static final RegistryObject<Feature<?>> BLUE_GLOWSTONE = register("blue_glowstone", BlueGlowstoneFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, BlueGlowstoneFeature.GENERATE_BIOMES, BlueGlowstoneFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_GLOWSTONE = register("green_glowstone", GreenGlowstoneFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GreenGlowstoneFeature.GENERATE_BIOMES, GreenGlowstoneFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RED_GLOWSTONE = register("red_glowstone", RedGlowstoneFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedGlowstoneFeature.GENERATE_BIOMES, RedGlowstoneFeature::placedFeature));

	/**
	 * Every call appends to FEATURE_REGISTRATIONS, so the declaration order of the fields above
	 * sets the order in which features are added to each biome stage. The name becomes the
	 * registry path in the "garretix" namespace, e.g. "capsyllium_ore" gives
	 * garretix:capsyllium_ore.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		// Appended while the class initializes. addFeaturesToBiomes is a static method of this
		// same class, so initialization, and with it every register call, finishes before that
		// handler can read the list.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// The name must be a valid lowercase resource path and must be unique within REGISTRY.
		// Forge's DeferredRegister throws an exception on a second registration under the same
		// name, which would abort class initialization.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs once for each loading biome and changes only that biome's generation settings. It
	 * returns nothing; the results are written into the builder that the event carries.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Iterates in registration order, so each stage's list receives its entries in field
		// declaration order.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means every biome. For example, an entry whose set is null is added
			// to each loaded biome. An entry whose set holds one biome id is added only when
			// event.getName() equals that id, comparing both namespace and path, and is skipped
			// for all other biomes.
			if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
				// placedFeature().get() calls the feature class's placedFeature method again for
				// each matching biome, so the Holder is obtained when the biome loads rather than
				// when the record was built. getFeatures(stage) returns the builder's list for
				// that decoration stage, and add appends to its end.
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
			}
		}
	}

	/**
	 * Holds what addFeaturesToBiomes needs for one feature: the decoration stage, the biome ids to
	 * add it to (null meaning all biomes), and a supplier that defers building the placed feature
	 * until a biome loads.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}

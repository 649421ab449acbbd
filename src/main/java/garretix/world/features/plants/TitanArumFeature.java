/*
 * Builds and places patches of the TITAN_ARUM block in one named dimension. feature() creates the
 * instance, binds it to a patch configuration and then to a placed feature, and stores all three
 * in static fields read by placedFeature(). Unlike the grass features, the placement list here has
 * no RarityFilter. The dimension check uses a key built from a resource location instead of a
 * Level constant.
 */
package garretix.world.features.plants;

import java.util.List;
import java.util.Set;

import garretix.init.MinecraftPlusModBlocks;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class TitanArumFeature extends RandomPatchFeature {
	/**
	 * Null until feature() runs, so placedFeature() gives null if it is called first. Each call to
	 * feature() replaces all three.
	 */
	public static TitanArumFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new TitanArumFeature();
		// The inner call receives Feature.f_65741_, a simple block configuration providing
		// TITAN_ARUM's m_49966_ state, an empty List.of() and 38. The outer call names the result
		// "garretix:titan_arum".
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:titan_arum", FEATURE,
				FeatureUtils
						.m_206480_(
								Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider
										.m_191384_(MinecraftPlusModBlocks.TITAN_ARUM.get().m_49966_())),
								List.of(), 38));
		// Only four modifiers, applied in order: CountPlacement with 12, InSquarePlacement,
		// PlacementUtils.f_195356_, BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:titan_arum", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(12), InSquarePlacement.m_191715_(), PlacementUtils.f_195356_,
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Holds one location, "garretix:dark_depths". This class never reads it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("garretix:dark_depths"));
	/**
	 * ResourceKey.m_135785_ pairs Registry.f_122819_ with "garretix:dark_depths_heights" to make
	 * the only key accepted by the placement check below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights")));

	public TitanArumFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		// Pulls the level from the context. If its dimension key is not the dark_depths_heights
		// key, false is returned and super is skipped.
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}

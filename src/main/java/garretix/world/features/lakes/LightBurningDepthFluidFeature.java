/*
 * Lake feature whose configuration is built from the mod's LIGHT_BURNING_DEPTH_FLUID block and is
 * limited to one dimension key. feature() creates the singleton and its configured and placed
 * holders, which stay null until then, so placedFeature() is only meaningful after feature(). The
 * override returns false outside the listed level and otherwise hands the whole context to
 * LakeFeature.
 */
package garretix.world.features.lakes;

import java.util.List;
import java.util.Set;

import garretix.init.MinecraftPlusModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class LightBurningDepthFluidFeature extends LakeFeature {

	public static LightBurningDepthFluidFeature FEATURE = null;
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new LightBurningDepthFluidFeature();
		// The first provider gives the fluid block's default state and the second gives
		// Blocks.f_50016_; both reach LakeFeature through this configuration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:light_burning_depth_fluid", FEATURE,
				new LakeFeature.Configuration(BlockStateProvider.m_191382_(MinecraftPlusModBlocks.LIGHT_BURNING_DEPTH_FLUID.get()), BlockStateProvider.m_191382_(Blocks.f_50016_)));
		// Modifiers run in list order: the rarity filter with 3, then InSquarePlacement, then
		// PlacementUtils.f_195360_, then a downward scan of up to 32 steps, and the biome filter
		// last, on whatever position remains.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:light_burning_depth_fluid", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(3), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_,
						EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190402_(BlockPredicate.f_190393_), 32), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("garretix:dark_depths"));
	/**
	 * The key is built from a dimension id rather than a Level constant, so it matches a level
	 * whose key has the same registry and id.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights")));

	public LightBurningDepthFluidFeature() {
		super(LakeFeature.Configuration.f_190953_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<LakeFeature.Configuration> context) {
		WorldGenLevel world = context.m_159774_();
		// This check runs before the superclass, so in any other level nothing is written and
		// false is returned.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}

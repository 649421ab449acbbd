/*
 * Builds an ore feature that places the cluster block in four allowed levels. feature() creates
 * the feature, wraps it in an OreConfiguration as CONFIGURED_FEATURE and then in a placement list
 * as PLACED_FEATURE; placedFeature() returns whatever feature() last stored. Generation first
 * checks the level's key against generate_dimensions and then lets OreFeature work. The nested
 * rule test decides which of four host blocks a vein may replace.
 */
package garretix.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ClusterBlockFeature extends OreFeature {
	/**
	 * All three statics are null until feature() is called, and every call replaces them.
	 */
	public static ClusterBlockFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new ClusterBlockFeature();
		// Vein size is 2 blocks.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:cluster_block", FEATURE, new OreConfiguration(
				ClusterBlockFeatureRuleTest.INSTANCE, MinecraftPlusModBlocks.CLUSTER_BLOCK.get().m_49966_(), 2));
		// Three attempts come from CountPlacement. Each is spread by InSquarePlacement, kept
		// between the anchors made from 0 and 20, and filtered by BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:cluster_block", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), HeightRangePlacement
						.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(20)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Set.of throws on duplicate entries, so listing a key twice fails as soon as the feature is
	 * constructed. The first key is built from garretix:dark_depths_heights in Registry.f_122819_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
			ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights")),
			Level.f_46428_, Level.f_46429_, Level.f_46430_);

	public ClusterBlockFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Reads the level key from the context's level. A key outside generate_dimensions returns
	 * false before OreFeature does any work.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ClusterBlockFeatureRuleTest extends RuleTest {
		static final ClusterBlockFeatureRuleTest INSTANCE = new ClusterBlockFeatureRuleTest();
		private static final Codec<ClusterBlockFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ClusterBlockFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		/**
		 * Runs on the mod event bus at common setup and passes CUSTOM_MATCH with the id
		 * garretix:cluster_block_match to Registry.m_122965_.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("garretix:cluster_block_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Building the list on the first test means DARK_DEPTHS_STONE.get() is not called when
			// INSTANCE is created. A state matches if its block is any of the four listed.
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_50259_, Blocks.f_50134_,
						MinecraftPlusModBlocks.DARK_DEPTHS_STONE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returning CUSTOM_MATCH ties this test to the type registered in init.
		 */
		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

/*
 * Generates deepslate upchanting ore and owns the static configured and placed holders that wrap
 * it. Calling feature() builds them in dependency order, instance first, so placedFeature() has
 * something to return; before that call it returns null. Each placement attempt first checks the
 * level's dimension key against generate_dimensions and gives up outside it, then hands over to
 * OreFeature. Which blocks may be replaced is decided by a nested RuleTest whose type is
 * registered during common setup.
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

public class DeepslateUpchantingOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; each later call overwrites all three.
	 */
	public static DeepslateUpchantingOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateUpchantingOreFeature();
		// The ore block state comes from MinecraftPlusModBlocks and the OreConfiguration size is
		// 3, with the nested test deciding which blocks it may replace.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:deepslate_upchanting_ore", FEATURE,
				new OreConfiguration(DeepslateUpchantingOreFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.DEEPSLATE_UPCHANTING_ORE.get().m_49966_(), 3));
		// CountPlacement of 3, InSquarePlacement, HeightRangePlacement between anchors -55 and
		// -25, then BiomeFilter, applied in this order.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:deepslate_upchanting_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-55), VerticalAnchor.m_158922_(-25)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Single-entry set: m_142674_ accepts just this one dimension key.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateUpchantingOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// false skips this site; a matching dimension defers entirely to OreFeature, whose result
		// is returned as is.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateUpchantingOreFeatureRuleTest extends RuleTest {
		static final DeepslateUpchantingOreFeatureRuleTest INSTANCE = new DeepslateUpchantingOreFeatureRuleTest();
		/**
		 * No data is serialized; decoding yields the shared INSTANCE each time.
		 */
		private static final Codec<DeepslateUpchantingOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DeepslateUpchantingOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DeepslateUpchantingOreFeatureRuleTest> CUSTOM_MATCH = () -> DeepslateUpchantingOreFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on FMLCommonSetupEvent from the mod bus, binding CUSTOM_MATCH, also returned by
			// m_7319_, to garretix:deepslate_upchanting_ore_match.
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("garretix:deepslate_upchanting_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Lazily builds a two-block list on first use; a state passes when its block, from
			// m_60734_(), equals either entry. The Random plays no part.
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

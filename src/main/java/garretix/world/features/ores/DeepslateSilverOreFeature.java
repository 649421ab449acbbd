/*
 * Places deepslate silver ore during world generation and builds its configured and placed forms.
 * feature() must run first: it creates the instance, then the configured holder from it, then the
 * placed holder from that, and placedFeature() returns null until then. At placement, levels whose
 * dimension key is not in generate_dimensions are skipped before OreFeature runs. A nested
 * RuleTest picks which blocks the ore may replace, and its type is registered at common setup.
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

public class DeepslateSilverOreFeature extends OreFeature {
	/**
	 * Set by feature(); each call replaces all three with new objects.
	 */
	public static DeepslateSilverOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateSilverOreFeature();
		// Pairs the nested rule test with the ore block's state and an OreConfiguration size of 6;
		// DEEPSLATE_SILVER_ORE must be resolvable when this runs.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:deepslate_silver_ore", FEATURE,
				new OreConfiguration(DeepslateSilverOreFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.DEEPSLATE_SILVER_ORE.get().m_49966_(), 6));
		// Modifiers apply in list order: CountPlacement of 7, InSquarePlacement,
		// HeightRangePlacement between anchors -55 and -2, then BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:deepslate_silver_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(7), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-55), VerticalAnchor.m_158922_(-2)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * One key only, so the check in m_142674_ passes for that dimension alone.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateSilverOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false here means nothing is placed; otherwise OreFeature's result is passed
		// through unchanged.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateSilverOreFeatureRuleTest extends RuleTest {
		static final DeepslateSilverOreFeatureRuleTest INSTANCE = new DeepslateSilverOreFeatureRuleTest();
		/**
		 * Codec.unit holds no data and always decodes to INSTANCE.
		 */
		private static final Codec<DeepslateSilverOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DeepslateSilverOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DeepslateSilverOreFeatureRuleTest> CUSTOM_MATCH = () -> DeepslateSilverOreFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH, the type m_7319_ returns, under
			// garretix:deepslate_silver_ore_match on the mod bus.
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("garretix:deepslate_silver_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// base_blocks is filled on the first call; the Random is never read, so a block
			// matches just when it equals the single listed block.
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_152550_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

/*
 * Places deserted coal ore in high layers and keeps its configured and placed forms in static
 * holders. feature() has to be called before placedFeature(), because it creates the instance and
 * then builds the configured holder and the placed holder from it in that order. During generation
 * the override drops any level whose dimension key is missing from generate_dimensions and lets
 * OreFeature handle the rest. A nested RuleTest lists four replaceable blocks, and its type is
 * registered at common setup.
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

public class DesertedCoalOreFeature extends OreFeature {
	/**
	 * Assigned by feature(); a second call swaps in fresh objects for all three.
	 */
	public static DesertedCoalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DesertedCoalOreFeature();
		// OreConfiguration with the nested rule test, the deserted coal ore block's state and a
		// size of 14.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:deserted_coal_ore", FEATURE,
				new OreConfiguration(DesertedCoalOreFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.DESERTED_COAL_ORE.get().m_49966_(), 14));
		// CountPlacement of 10, InSquarePlacement, then a height range between anchors 50 and 62
		// built with m_191692_ rather than the m_191680_ used by the deepslate ores, and finally
		// BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:deserted_coal_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(50), VerticalAnchor.m_158922_(62)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("desert"));
	/**
	 * Holds a single key, so every other dimension fails the check below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DesertedCoalOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// No ore is placed outside that dimension; inside it OreFeature's own return value is
		// passed through.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DesertedCoalOreFeatureRuleTest extends RuleTest {
		static final DesertedCoalOreFeatureRuleTest INSTANCE = new DesertedCoalOreFeatureRuleTest();
		/**
		 * Encodes nothing and always decodes back to INSTANCE.
		 */
		private static final Codec<DesertedCoalOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DesertedCoalOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DesertedCoalOreFeatureRuleTest> CUSTOM_MATCH = () -> DesertedCoalOreFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH, which m_7319_ also returns, as
			// garretix:deserted_coal_ore_match once common setup fires on the mod bus.
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("garretix:deserted_coal_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// The four-block list is created on the first test and reused; a state matches when
			// its block equals any of the four, and the Random is ignored.
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_49992_, Blocks.f_49993_, Blocks.f_50062_, Blocks.f_50394_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

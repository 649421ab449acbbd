/*
 * Builds an ore feature for crussilium ore. It generates only in the level keyed
 * garretix:dark_depths_heights and only replaces DARK_DEPTHS_STONE. feature() sets three shared
 * statics in sequence: the feature, its OreConfiguration holder and its placement holder;
 * placedFeature() hands out the last of these. The placement override screens the level key before
 * OreFeature runs. The nested rule test, registered on the mod bus at common setup, decides block
 * by block what a vein may replace.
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

public class CrussiliumOreFeature extends OreFeature {
	public static CrussiliumOreFeature FEATURE = null;
	/**
	 * Stays null until feature() runs. PLACED_FEATURE is built from this holder, so this holder
	 * must be set first.
	 */
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new CrussiliumOreFeature();
		// Uses a vein size of 8, with the default state of CRUSSILIUM_ORE as the placed block.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:crussilium_ore", FEATURE, new OreConfiguration(
				CrussiliumOreFeatureRuleTest.INSTANCE, MinecraftPlusModBlocks.CRUSSILIUM_ORE.get().m_49966_(), 8));
		// CountPlacement with 8 yields eight attempts. Each is spread by InSquarePlacement,
		// limited to the anchors made from 5 and 100, and then passed through BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:crussilium_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(), HeightRangePlacement
						.m_191680_(VerticalAnchor.m_158922_(5), VerticalAnchor.m_158922_(100)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A one-key set, so a level with any other key gets no crussilium.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
			ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights")));

	public CrussiliumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CrussiliumOreFeatureRuleTest extends RuleTest {
		static final CrussiliumOreFeatureRuleTest INSTANCE = new CrussiliumOreFeatureRuleTest();
		private static final Codec<CrussiliumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * A lambda returning CODEC is enough because RuleTestType only supplies the codec.
		 */
		private static final RuleTestType<CrussiliumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("garretix:crussilium_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Filled on the first call, so DARK_DEPTHS_STONE.get() runs at test time rather than
			// when INSTANCE is built. The Random argument is not consulted.
			if (base_blocks == null)
				base_blocks = List.of(MinecraftPlusModBlocks.DARK_DEPTHS_STONE.get());
			// Compares the block of the state, so any state of DARK_DEPTHS_STONE matches.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

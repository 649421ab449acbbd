/*
 * Places veins of the mod's deserted iron ore block, using a private rule test to decide which
 * blocks the ore may overwrite. feature() must run first: it stores a new feature instance, builds
 * a configured holder with an OreConfiguration (rule test, ore default state, size 8), and builds
 * a placed holder from that with four modifiers. placedFeature() simply hands back the stored
 * placed holder. At generation the override checks the level's key against generate_dimensions
 * before letting OreFeature do the vein work.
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

public class DesertedIronOreFeature extends OreFeature {
	public static DesertedIronOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	/**
	 * Null until feature() assigns it; each later feature() call replaces all three statics with
	 * new objects.
	 */
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DesertedIronOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:deserted_iron_ore", FEATURE,
				new OreConfiguration(DesertedIronOreFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.DESERTED_IRON_ORE.get().m_49966_(), 8));
		// Reads CONFIGURED_FEATURE just assigned above, so this line depends on that order. A
		// count of 14 and anchors from 50 to 60 give more, but a narrower band of, placements than
		// the gold feature's 3 over 50 to 63.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:deserted_iron_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(14), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(50), VerticalAnchor.m_158922_(60)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("desert"));
	/**
	 * The only dimension key accepted by the placement override below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DesertedIronOreFeature() {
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
	private static class DesertedIronOreFeatureRuleTest extends RuleTest {
		static final DesertedIronOreFeatureRuleTest INSTANCE = new DesertedIronOreFeatureRuleTest();
		/**
		 * Decoding always yields INSTANCE, so every deserialized copy is the same singleton.
		 */
		private static final Codec<DesertedIronOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		/**
		 * Returned by m_7319_ and registered by init under garretix:deserted_iron_ore_match, tying
		 * instances to that id.
		 */
		private static final RuleTestType<DesertedIronOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("garretix:deserted_iron_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Lazily fills base_blocks with four blocks, in a different order than the gold test;
		 * contains ignores order, so both accept the same blocks. The random argument plays no
		 * part.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				this.base_blocks = List.of(Blocks.f_49992_, Blocks.f_50062_, Blocks.f_49993_, Blocks.f_50394_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

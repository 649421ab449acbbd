/*
 * Spreads the mod's green glowstone block as ore-style veins that replace only one listed block
 * type. Calling feature() creates the feature, then a configured holder (rule test, block default
 * state, size 16), then a placed holder with a count of 10, an in-square spread, a height range
 * built from 64 and 74, and a biome filter. placedFeature() returns that holder, so it is null
 * until feature() has run. The placement override accepts only levels whose key is in
 * generate_dimensions, which here holds a different key from the three ore features, and then
 * defers to OreFeature.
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

public class GreenGlowstoneFeature extends OreFeature {
	public static GreenGlowstoneFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new GreenGlowstoneFeature();
		// A size of 16 makes these the largest veins of the four features, with 16 against 10, 8
		// and 7.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:green_glowstone", FEATURE,
				new OreConfiguration(GreenGlowstoneFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.GREEN_GLOWSTONE.get().m_49966_(), 16));
		// Built from the configured holder just stored, so it must follow that assignment.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:green_glowstone", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(64), VerticalAnchor.m_158922_(74)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * This biome id carries the garretix namespace, unlike the bare desert ids.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("garretix:crypt_forest"));
	/**
	 * Holds Level.f_46429_, while the other three features use Level.f_46428_; placement only
	 * succeeds in a level whose key equals this one.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);

	public GreenGlowstoneFeature() {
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
	private static class GreenGlowstoneFeatureRuleTest extends RuleTest {
		static final GreenGlowstoneFeatureRuleTest INSTANCE = new GreenGlowstoneFeatureRuleTest();
		private static final Codec<GreenGlowstoneFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		/**
		 * Shared by init for registration and by m_7319_ as this test's type.
		 */
		private static final RuleTestType<GreenGlowstoneFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("garretix:green_glowstone_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is created once and holds one block; true only for a state of that block, with
		 * random unused.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				this.base_blocks = List.of(Blocks.f_50134_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

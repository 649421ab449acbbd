/*
 * Generates deserted emerald ore and stores its configured and placed forms in static holders.
 * feature() builds the instance, then wraps it in the configured holder and that in the placed
 * holder, so placedFeature() stays null until feature() has run. Placement is refused in any level
 * whose dimension key is outside generate_dimensions; elsewhere OreFeature does the work. A nested
 * RuleTest names the four blocks the ore may replace, and its type is registered during common
 * setup.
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

public class DesertedEmeraldOreFeature extends OreFeature {
	/**
	 * All three start null and are reassigned on every call of feature().
	 */
	public static DesertedEmeraldOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DesertedEmeraldOreFeature();
		// The nested test, the deserted emerald ore block's state and an OreConfiguration size of
		// 1 make up this configuration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:deserted_emerald_ore", FEATURE,
				new OreConfiguration(DesertedEmeraldOreFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.DESERTED_EMERALD_ORE.get().m_49966_(), 1));
		// Ten attempts per CountPlacement, spread by InSquarePlacement, limited by m_191692_ to
		// anchors 50 through 62, then filtered by BiomeFilter, in that order.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:deserted_emerald_ore", CONFIGURED_FEATURE,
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
	 * One dimension key, so m_142674_ proceeds for that dimension alone.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DesertedEmeraldOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// false leaves the site untouched; otherwise the result of OreFeature's placement is
		// returned.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DesertedEmeraldOreFeatureRuleTest extends RuleTest {
		static final DesertedEmeraldOreFeatureRuleTest INSTANCE = new DesertedEmeraldOreFeatureRuleTest();
		/**
		 * Codec.unit carries no fields; any decode returns the same INSTANCE.
		 */
		private static final Codec<DesertedEmeraldOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DesertedEmeraldOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DesertedEmeraldOreFeatureRuleTest> CUSTOM_MATCH = () -> DesertedEmeraldOreFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// On FMLCommonSetupEvent from the mod bus, ties CUSTOM_MATCH, also returned by
			// m_7319_, to garretix:deserted_emerald_ore_match.
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("garretix:deserted_emerald_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// First call fills base_blocks; afterwards a state passes when its block is one of the
			// four listed, independent of the Random argument.
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_49992_, Blocks.f_49993_, Blocks.f_50062_, Blocks.f_50394_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

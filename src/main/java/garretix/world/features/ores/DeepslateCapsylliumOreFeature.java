/*
 * Sets up a capsyllium ore vein with the smallest vein of these ores, placed only in one level and
 * only over two listed base blocks. Calling feature() fills three static fields in turn: the
 * feature instance, a configured holder that pairs it with the nested rule test and the ore's
 * block state, and a placed holder that adds placement rules. placedFeature() just returns that
 * last field, so it depends on feature() having run. The place override filters by level key
 * before delegating to OreFeature, and the rule test's type is registered during common setup.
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

public class DeepslateCapsylliumOreFeature extends OreFeature {
	/**
	 * Assigned in feature(), which always constructs a new instance, so a second call replaces it
	 * along with both holders.
	 */
	public static DeepslateCapsylliumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateCapsylliumOreFeature();
		// Vein size 4 with INSTANCE as the target: OreFeature may write the ore's state only where
		// the rule test accepts the existing block.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:deepslate_capsyllium_ore",
				FEATURE, new OreConfiguration(DeepslateCapsylliumOreFeatureRuleTest.INSTANCE,
						MinecraftPlusModBlocks.DEEPSLATE_CAPSYLLIUM_ORE.get().m_49966_(), 4));
		// 4 attempts per chunk, each spread within the chunk, set between the anchors -55 and -31
		// (24 blocks apart), then filtered by biome. This is the narrowest band of the deepslate ores.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:deepslate_capsyllium_ore",
				CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-55), VerticalAnchor.m_158922_(-31)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null before feature() runs; callers must order their use after it.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * One level key; the place override compares each generating level against this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateCapsylliumOreFeature() {
		// Hands the configuration codec to the Feature constructor so the feature reads
		// OreConfiguration settings.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Rejects before any placement: a context whose level key is absent from the set returns
		// false, leaving the chunk untouched.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Only the listed level gets here, and OreFeature then places up to the vein size of 4
		// using the rule test.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateCapsylliumOreFeatureRuleTest extends RuleTest {
		/**
		 * The single instance used as the ore target; no other instance is created in this class,
		 * and the codec hands this one back.
		 */
		static final DeepslateCapsylliumOreFeatureRuleTest INSTANCE = new DeepslateCapsylliumOreFeatureRuleTest();
		/**
		 * A unit codec has no fields to read or write, so decoding always gives INSTANCE.
		 */
		private static final Codec<DeepslateCapsylliumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * Acts as the registered type; it only has to return the codec.
		 */
		private static final RuleTestType<DeepslateCapsylliumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on common setup and registers CUSTOM_MATCH as
			// garretix:deepslate_capsyllium_ore_match, the name that m_7319_'s return value
			// resolves to.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("garretix:deepslate_capsyllium_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Left null until the first test, then reused for every later test.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// Built lazily so that creating INSTANCE in the static initializer reads no block
				// constants.
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			}
			// Compares blocks, not full states, so a position passes whatever state properties it
			// has, as long as its block is one of the two listed; random is not consulted.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Returns the same object registered in init, tying this test to its registered name.
			return CUSTOM_MATCH;
		}
	}
}

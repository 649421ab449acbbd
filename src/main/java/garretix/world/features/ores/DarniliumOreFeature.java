/*
 * Builds an ore feature for darnilium ore in the level keyed garretix:dark_depths_heights.
 * feature() creates the feature, then its OreConfiguration holder, then its placement holder,
 * storing each in a static. placedFeature() returns the last of these and is null before feature()
 * runs. At generation the overridden method checks the level key first and only then hands off to
 * OreFeature. OreFeature's replacements are limited by the nested rule test registered during
 * common setup.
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

public class DarniliumOreFeature extends OreFeature {
	public static DarniliumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Each call makes a new feature and overwrites all three statics. The configured holder must
	 * exist before the placed holder is built from it.
	 */
	public static Feature<?> feature() {
		FEATURE = new DarniliumOreFeature();
		// Vein size 10. It shares host block, dimension and height
		// range with crussilium.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("garretix:darnilium_ore", FEATURE, new OreConfiguration(
				DarniliumOreFeatureRuleTest.INSTANCE, MinecraftPlusModBlocks.DARNILIUM_ORE.get().m_49966_(), 10));
		// CountPlacement gives ten attempts. Each is spread by InSquarePlacement, kept between the
		// anchors made from 5 and 100, and then passed through BiomeFilter. Crussilium uses eight
		// attempts with size-8 veins.
		PLACED_FEATURE = PlacementUtils.m_206509_("garretix:darnilium_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), HeightRangePlacement
						.m_191680_(VerticalAnchor.m_158922_(5), VerticalAnchor.m_158922_(100)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Set.of holds one key here, built from garretix:dark_depths_heights in Registry.f_122819_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
			ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights")));

	public DarniliumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Example: a level with any other key fails this test, and the method returns false
		// without placing a block.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DarniliumOreFeatureRuleTest extends RuleTest {
		static final DarniliumOreFeatureRuleTest INSTANCE = new DarniliumOreFeatureRuleTest();
		private static final Codec<DarniliumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DarniliumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		/**
		 * Subscribed on the mod event bus. During common setup it passes CUSTOM_MATCH under
		 * garretix:darnilium_ore_match to Registry.m_122965_.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("garretix:darnilium_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built on the first test, which defers DARK_DEPTHS_STONE.get() until
			// then. The Random argument is unused.
			if (base_blocks == null)
				base_blocks = List.of(MinecraftPlusModBlocks.DARK_DEPTHS_STONE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns CUSTOM_MATCH, so the test is paired with the type registered in init.
		 */
		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

/*
 * Exercises the mod's world generation against a client started by ClientStart and the server
 * behind the joined level. BiomeLoadingEvent listeners must add the expected placed features for
 * each biome and stage in a fixed order. Ores, plants, structures and the lake must place only on
 * their own ground and in their own dimension. Helpers fill a square of blocks, count one block
 * across a level's stored blocks, and run a configured feature with a fresh unseeded Random. For
 * that reason, random outcomes are checked with ranges or nonzero counts, while blocks a feature
 * must leave alone are counted exactly.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garretix.init.MinecraftPlusModBiomes;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;
import garretix.world.biome.CryptForestBiome;
import garretix.world.biome.DesertedPalmsBiome;
import garretix.world.features.AbondonedHospitalFeature;
import garretix.world.features.D1Feature;
import garretix.world.features.lakes.LightBurningDepthFluidFeature;
import garretix.world.features.ores.AzaliumOreFeature;
import garretix.world.features.ores.BronzeOreFeature;
import garretix.world.features.ores.CapsylliumOreFeature;
import garretix.world.features.ores.ClusterBlockFeature;
import garretix.world.features.ores.CrussiliumOreFeature;
import garretix.world.features.ores.DarniliumOreFeature;
import garretix.world.features.ores.DeepslateBronzeOreFeature;
import garretix.world.features.ores.DeepslateCapsylliumOreFeature;
import garretix.world.features.ores.DeepslateExcelliumOreFeature;
import garretix.world.features.ores.DeepslateLeadOreFeature;
import garretix.world.features.ores.DeepslateSilverOreFeature;
import garretix.world.features.ores.DeepslateUpchantingOreFeature;
import garretix.world.features.ores.DesertedCoalOreFeature;
import garretix.world.features.ores.DesertedEmeraldOreFeature;
import garretix.world.features.ores.DesertedGoldOreFeature;
import garretix.world.features.ores.DesertedIronOreFeature;
import garretix.world.features.ores.ExcelliumOreFeature;
import garretix.world.features.ores.HardSandFeature;
import garretix.world.features.ores.LeadOreFeature;
import garretix.world.features.ores.RedGlowstoneFeature;
import garretix.world.features.ores.SilverOreFeature;
import garretix.world.features.ores.UpchantingOreFeature;
import garretix.world.features.plants.CornFeature;
import garretix.world.features.plants.DesertedGrassFeature;
import garretix.world.features.plants.EndruceGrassFeature;
import garretix.world.features.plants.EndrucePlantFeature;
import garretix.world.features.plants.TitanArumFeature;
import garretix.world.features.treedecorators.DarkDepthsLeaveDecorator;
import garretix.world.features.treedecorators.DarkDepthsTrunkDecorator;
import garretix.world.features.treedecorators.DesertedPalmsFruitDecorator;
import garretix.world.features.treedecorators.EndruceTrunkDecorator;
import garretix.world.features.treedecorators.GrenceTrunkDecorator;
import garretix.world.features.treedecorators.ValkostTrunkDecorator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import start.ClientStart;

class WorldGenerationTest {
	/**
	 * Key for the mod dimension in Registry.f_122819_; its path matches the dimension_type
	 * resource that the biome test requires on the classpath.
	 */
	private static final ResourceKey<Level> DARK_DEPTHS = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights"));
	private MinecraftServer server;

	/**
	 * Runs before every test, so each test takes server from the level of its own join and fetches
	 * further levels from it by key.
	 */
	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		server = ((ServerLevel) ClientStart.join().f_19853_).m_142572_();
	}

	/**
	 * Writes the block's m_49966_ state with flag 2 at every x and z from -radius to radius at
	 * height y, a (2r+1) by (2r+1) square. Radius 2 gives 25 blocks, radius 10 gives 441, and
	 * radius 0 gives only the block at x=0, z=0.
	 */
	private static void fill(Level level, Block block, int radius, int y) {
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++)
				level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
		}
	}

	/**
	 * Scans level.blocks, so only positions that were written are counted, and matching is by
	 * block identity, ignoring the rest of each state.
	 */
	private static long count(Level level, Block block) {
		return level.blocks.values().stream().filter(state -> state.m_60734_() == block).count();
	}

	/**
	 * Each call passes a new unseeded Random and the level's own m_8481_ generator, so repeated
	 * runs may place differently; the result is whatever m_65385_ returns.
	 */
	private static boolean place(Holder<? extends ConfiguredFeature<?, ?>> feature, ServerLevel level, BlockPos origin) {
		return feature.m_203334_().m_65385_(level, level.m_7726_().m_8481_(), new Random(), origin);
	}

	/**
	 * Starts each call from an empty m_47831_ build, so features added by earlier calls never
	 * carry over. It then posts a BiomeLoadingEvent for the named biome so listeners can add to
	 * it, and returns that one stage's list in the order entries were added.
	 */
	private static List<Holder<PlacedFeature>> loaded(String biome, GenerationStep.Decoration stage) {
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings.Builder().m_47831_());
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), generation));
		return generation.getFeatures(stage);
	}

	@Test
	void biomeLoadingAddsEachFeatureToItsStageInTheBiomesItNamesInFieldOrder() {
		List<Holder<PlacedFeature>> everywhere = List.of(CapsylliumOreFeature.placedFeature(), SilverOreFeature.placedFeature(), UpchantingOreFeature.placedFeature(), LeadOreFeature.placedFeature(),
				BronzeOreFeature.placedFeature(), ExcelliumOreFeature.placedFeature(), DeepslateCapsylliumOreFeature.placedFeature(), DeepslateLeadOreFeature.placedFeature(),
				DeepslateUpchantingOreFeature.placedFeature(), DeepslateBronzeOreFeature.placedFeature(), DeepslateSilverOreFeature.placedFeature(), DeepslateExcelliumOreFeature.placedFeature());
		// The desert expects the 12 common ores, then the 4 deserted ores, the 4 shared ones, and
		// hard sand last, 21 entries in all. Plains gets the same 12 and 4 without the desert
		// ones, 16 entries. assertEquals on lists pins the order too.
		List<Holder<PlacedFeature>> desert = new ArrayList<>(everywhere);
		desert.addAll(List.of(DesertedIronOreFeature.placedFeature(), DesertedGoldOreFeature.placedFeature(), DesertedCoalOreFeature.placedFeature(), DesertedEmeraldOreFeature.placedFeature()));
		List<Holder<PlacedFeature>> rest = List.of(DarniliumOreFeature.placedFeature(), CrussiliumOreFeature.placedFeature(), AzaliumOreFeature.placedFeature(), ClusterBlockFeature.placedFeature());
		desert.addAll(rest);
		desert.add(HardSandFeature.placedFeature());
		assertEquals(desert, loaded("minecraft:desert", GenerationStep.Decoration.UNDERGROUND_ORES));
		List<Holder<PlacedFeature>> plains = new ArrayList<>(everywhere);
		plains.addAll(rest);
		assertEquals(plains, loaded("minecraft:plains", GenerationStep.Decoration.UNDERGROUND_ORES));
		// Only index 16 of the crimson forest list is checked, so that list must hold at least 17
		// entries or subList throws. The 16 entries before it are not pinned here.
		assertEquals(List.of(RedGlowstoneFeature.placedFeature()), loaded("minecraft:crimson_forest", GenerationStep.Decoration.UNDERGROUND_ORES).subList(16, 17));
		assertTrue(loaded("minecraft:plains", GenerationStep.Decoration.LAKES).isEmpty());
		// The dark depths lake is read from the biome's own settings, indexed by the LAKES
		// ordinal, not from the event, which adds no lakes to plains.
		assertEquals(List.of(LightBurningDepthFluidFeature.placedFeature()), MinecraftPlusModBiomes.DARK_DEPTHS.get().m_47536_().m_47818_().get(GenerationStep.Decoration.LAKES.ordinal()));
	}

	@Test
	void oresReplaceOnlyWhatTheirRuleTestAcceptsInTheirDimension() {
		Object[][] ores = {{SilverOreFeature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_50069_, MinecraftPlusModBlocks.SILVER_ORE}, {HardSandFeature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_49992_, MinecraftPlusModBlocks.HARD_SAND},
				{RedGlowstoneFeature.CONFIGURED_FEATURE, Level.f_46429_, Blocks.f_50134_, MinecraftPlusModBlocks.RED_GLOWSTONE}, {CrussiliumOreFeature.CONFIGURED_FEATURE, DARK_DEPTHS, MinecraftPlusModBlocks.DARK_DEPTHS_STONE.get(), MinecraftPlusModBlocks.CRUSSILIUM_ORE}};
		for (Object[] ore : ores) {
			Holder<? extends ConfiguredFeature<?, ?>> feature = (Holder<? extends ConfiguredFeature<?, ?>>) ore[0];
			Block ground = (Block) ore[2];
			Block placed = ((Supplier<Block>) ore[3]).get();
			// The control level comes from a new MinecraftServer in another dimension: f_46430_
			// when the ore's key is f_46428_, and f_46428_ otherwise. So red glowstone and
			// crussilium are checked against f_46428_.
			ServerLevel other = new MinecraftServer().m_129880_(ore[1] == Level.f_46428_ ? Level.f_46430_ : Level.f_46428_);
			ServerLevel level = server.m_129880_((ResourceKey<Level>) ore[1]);
			for (ServerLevel world : List.of(level, other)) {
				// Five layers from y=-2 to 2, with f_50493_ in the middle layer and ground in the
				// rest, make 125 blocks per level. Silver and hard sand share server's f_46428_
				// level, so the refill rewrites what the earlier row left there.
				for (int y = -2; y <= 2; y++)
					fill(world, y == 0 ? Blocks.f_50493_ : ground, 2, y);
				place(feature, world, new BlockPos(0, 0, 0));
			}
			assertTrue(count(level, placed) > 0, placed.getRegistryName().toString());
			// All 25 middle-layer blocks must remain, so the ore replaced only ground its rule
			// accepts, and the control dimension must receive none of it. The result of place
			// itself is not checked.
			assertEquals(25, count(level, Blocks.f_50493_));
			assertEquals(0, count(other, placed));
		}
	}

	@Test
	void patchFeaturesPlantOnFreeSpotsAboveGroundInTheirDimension() {
		ServerLevel overworld = server.m_129783_();
		ServerLevel end = server.m_129880_(Level.f_46430_);
		fill(overworld, Blocks.f_50440_, 10, 64);
		fill(end, Blocks.f_50259_, 10, 64);
		assertTrue(place(CornFeature.CONFIGURED_FEATURE, overworld, new BlockPos(0, 65, 0)));
		assertFalse(place(CornFeature.CONFIGURED_FEATURE, end, new BlockPos(0, 65, 0)));
		assertTrue(place(EndrucePlantFeature.CONFIGURED_FEATURE, end, new BlockPos(0, 65, 0)));
		assertTrue(count(overworld, MinecraftPlusModBlocks.CORN.get()) > 0);
		// 441 is the whole 21 by 21 square, so the corn replaced none of the ground it stands on.
		assertEquals(441, count(overworld, Blocks.f_50440_));
		assertEquals(0, count(end, MinecraftPlusModBlocks.CORN.get()));
	}

	@Test
	void plantsStayOnlyOnTheirOwnGroundOneBlockAboveIt() {
		Object[][] plants = {{CornFeature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_50493_, MinecraftPlusModBlocks.CORN}, {DesertedGrassFeature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_49992_, MinecraftPlusModBlocks.DESERTED_GRASS},
				{EndruceGrassFeature.CONFIGURED_FEATURE, Level.f_46430_, Blocks.f_50259_, MinecraftPlusModBlocks.ENDRUCE_GRASS}, {TitanArumFeature.CONFIGURED_FEATURE, DARK_DEPTHS, MinecraftPlusModBlocks.DARK_DEPTHS_GRASS.get(), MinecraftPlusModBlocks.TITAN_ARUM}};
		for (Object[] plant : plants) {
			Holder<? extends ConfiguredFeature<?, ?>> feature = (Holder<? extends ConfiguredFeature<?, ?>>) plant[0];
			Block placed = ((Supplier<Block>) plant[3]).get();
			ServerLevel level = new MinecraftServer().m_129880_((ResourceKey<Level>) plant[1]);
			fill(level, (Block) plant[2], 10, 64);
			assertTrue(place(feature, level, new BlockPos(0, 65, 0)), placed.getRegistryName().toString());
			// Every block of the placed kind must sit at y 65, exactly one above the y 64 ground;
			// the position serves as the failure message.
			level.blocks.forEach((pos, state) -> assertTrue(state.m_60734_() != placed || pos.m_123342_() == 65, pos.toString()));
			// Each of the two other ground blocks is filled into its own new level, where the
			// feature must report failure and leave none of its block.
			for (Block ground : new Block[] {Blocks.f_50058_, Blocks.f_50016_}) {
				ServerLevel bare = new MinecraftServer().m_129880_((ResourceKey<Level>) plant[1]);
				fill(bare, ground, 10, 64);
				assertFalse(place(feature, bare, new BlockPos(0, 65, 0)));
				assertEquals(0, count(bare, placed));
			}
		}
	}

	@Test
	void aStructureThatPassesItsChancePlacesItsTemplateAtTheSurface() {
		// This nextInt returns 0 for any bound, while the second Random below returns bound - 1,
		// its largest value. Only nextInt(int) is overridden, so other draws stay random. The
		// hospital placing with one and not the other shows its outcome turns on a nextInt draw.
		Random lucky = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		ServerLevel overworld = server.m_129783_();
		// Radius 0 writes a single ground block at (0,63,0); the template's f_50652_ is expected
		// at that same position. The null generator argument shows these features succeed without
		// one.
		fill(overworld, Blocks.f_50440_, 0, 63);
		ConfiguredFeature<?, ?> hospital = AbondonedHospitalFeature.CONFIGURED_FEATURE.m_203334_();
		assertTrue(hospital.m_65385_(overworld, null, lucky, new BlockPos(0, 0, 0)));
		assertSame(Blocks.f_50652_, overworld.m_8055_(new BlockPos(0, 63, 0)).m_60734_());
		assertFalse(hospital.m_65385_(overworld, null, new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		}, new BlockPos(0, 0, 0)));
		// D1 fails in the m_129783_ level even with the lucky Random. It succeeds in the dark
		// depths on one stone block at y 10 and places its template there.
		assertFalse(D1Feature.CONFIGURED_FEATURE.m_203334_().m_65385_(overworld, null, lucky, new BlockPos(0, 0, 0)));
		ServerLevel darkDepths = server.m_129880_(DARK_DEPTHS);
		fill(darkDepths, MinecraftPlusModBlocks.DARK_DEPTHS_STONE.get(), 0, 10);
		assertTrue(D1Feature.CONFIGURED_FEATURE.m_203334_().m_65385_(darkDepths, null, lucky, new BlockPos(0, 0, 0)));
		assertSame(Blocks.f_50652_, darkDepths.m_8055_(new BlockPos(0, 10, 0)).m_60734_());
	}

	@Test
	void theLakeFillsWithTheModsFluidInTheDarkDepthsOnly() {
		// At the same origin, the lake reports failure and adds no fluid in the m_129783_ level,
		// but succeeds and adds fluid in the dark depths.
		assertFalse(place(LightBurningDepthFluidFeature.CONFIGURED_FEATURE, server.m_129783_(), new BlockPos(0, 64, 0)));
		assertEquals(0, count(server.m_129783_(), MinecraftPlusModBlocks.LIGHT_BURNING_DEPTH_FLUID.get()));
		ServerLevel darkDepths = server.m_129880_(DARK_DEPTHS);
		assertTrue(place(LightBurningDepthFluidFeature.CONFIGURED_FEATURE, darkDepths, new BlockPos(0, 64, 0)));
		assertTrue(count(darkDepths, MinecraftPlusModBlocks.LIGHT_BURNING_DEPTH_FLUID.get()) > 0);
	}

	@Test
	void theBiomesAreRegisteredWithTheirEffectsSpawnsTreesSourcePointsAndTypes() {
		Biome darkDepths = MinecraftPlusModBiomes.DARK_DEPTHS.get();
		assertEquals(-10066330, darkDepths.m_47463_().m_47967_());
		assertEquals("garretix:dark_depths_ambientt", darkDepths.m_47463_().m_47986_().orElseThrow().m_11660_().toString());
		// Only the first two MONSTER spawn entries are pinned, rat before worm; any later entries
		// are unchecked.
		assertEquals(List.of(MinecraftPlusModEntities.RAT.get(), MinecraftPlusModEntities.WORM.get()), darkDepths.m_47518_().m_151798_(MobCategory.MONSTER).stream().map(spawn -> spawn.f_48404_).toList().subList(0, 2));
		// Takes the first VEGETAL_DECORATION feature of the dark depths biome and casts its
		// configured feature's config to TreeConfiguration. A first entry that is not a tree fails
		// with a ClassCastException. Each provider below is sampled only once.
		TreeConfiguration tree = (TreeConfiguration) darkDepths.m_47536_().m_47818_().get(GenerationStep.Decoration.VEGETAL_DECORATION.ordinal()).get(0).m_203334_().f_191775_().m_203334_().f_65378_();
		assertSame(MinecraftPlusModBlocks.DARK_DEPTH_LOG.get(), tree.f_68185_.m_7112_(new Random(), new BlockPos(0, 0, 0)).m_60734_());
		assertSame(MinecraftPlusModBlocks.DARK_DEPTH_LEAVES.get(), tree.f_68188_.m_7112_(new Random(), new BlockPos(0, 0, 0)).m_60734_());
		assertEquals(List.of(DarkDepthsLeaveDecorator.INSTANCE, DarkDepthsTrunkDecorator.INSTANCE), tree.f_68193_);
		Map<Object, Biome> points = new HashMap<>();
		((MultiNoiseBiomeSource) server.m_129783_().m_7726_().m_8481_().m_62218_()).f_48435_.m_186850_().forEach(pair -> points.put(pair.getFirst(), pair.getSecond().m_203334_()));
		assertSame(MinecraftPlusModBiomes.CRYPT_FOREST.get(), points.get(CryptForestBiome.PARAMETER_POINT));
		assertSame(MinecraftPlusModBiomes.DESERTED_PALMS.get(), points.get(DesertedPalmsBiome.PARAMETER_POINT));
		assertEquals(Set.of(BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.OVERWORLD), BiomeDictionary.getTypes(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("garretix:deserted_palms"))));
		assertEquals(Set.of(BiomeDictionary.Type.JUNGLE), BiomeDictionary.getTypes(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("garretix:dark_depths"))));
		assertEquals(Set.of(BiomeDictionary.Type.NETHER), BiomeDictionary.getTypes(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("garretix:crypt_forest"))));
		assertNotNull(getClass().getResource("/data/garretix/dimension_type/dark_depths_heights.json"));
	}

	@Test
	void theAccessTransformerOpensExactlyWhatTheBiomeInjectorUses() throws Exception {
		List<String> lines = new ArrayList<>();
		// Text after a # is dropped and each line is trimmed, which also removes a trailing \r.
		// split drops trailing empty strings, so final newlines are harmless. A blank or
		// comment-only line inside the file, however, leaves an "" entry and fails the comparison
		// below.
		try (InputStream in = getClass().getResourceAsStream("/META-INF/accesstransformer.cfg")) {
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
				lines.add(line.replaceAll("#.*", "").trim());
		}
		assertEquals(List.of("public-f net.minecraft.world.level.chunk.ChunkGenerator f_62137_", "public net.minecraft.world.level.biome.MultiNoiseBiomeSource f_48435_",
				"public net.minecraft.world.level.biome.MultiNoiseBiomeSource <init>(Lnet/minecraft/world/level/biome/Climate$ParameterList;)V"), lines);
		// getField and getConstructor find only public members and throw when a member is absent,
		// so these lines fail unless all three are public at run time.
		assertNotNull(ChunkGenerator.class.getField("f_62137_"));
		assertNotNull(MultiNoiseBiomeSource.class.getField("f_48435_"));
		assertNotNull(MultiNoiseBiomeSource.class.getConstructor(Climate.ParameterList.class));
	}

	@Test
	void trunkDecoratorsClearHangingTrunkBlocksTwoTimesInThreeAndTheOthersAddTheirBlocks() {
		ServerLevel level = server.m_129783_();
		for (TreeDecorator decorator : List.of(DarkDepthsTrunkDecorator.INSTANCE, EndruceTrunkDecorator.INSTANCE, GrenceTrunkDecorator.INSTANCE, ValkostTrunkDecorator.INSTANCE)) {
			// 300 logs stand in a row at y 70, plus one at (0,64,5) resting on a block at
			// (0,63,5). Each decorator's writes go into set. Their count must fall between 160 and
			// 240, around two thirds of 300, which leaves room for the unseeded Random. Every
			// write must be f_50016_, and the supported log must be left alone.
			List<BlockPos> logs = new ArrayList<>();
			for (int x = 0; x < 300; x++)
				logs.add(new BlockPos(x, 70, 0));
			logs.add(new BlockPos(0, 64, 5));
			level.m_7731_(new BlockPos(0, 63, 5), Blocks.f_50069_.m_49966_(), 2);
			Map<BlockPos, BlockState> set = new HashMap<>();
			decorator.m_142741_(level, set::put, new Random(), logs, List.of());
			assertTrue(set.size() > 160 && set.size() < 240, decorator + " cleared " + set.size());
			assertTrue(set.values().stream().allMatch(state -> state.m_60734_() == Blocks.f_50016_));
			assertFalse(set.containsKey(new BlockPos(0, 64, 5)));
			assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.getValues().stream().anyMatch(type -> type.getRegistryName().m_135827_().equals("garretix")));
		}
		Map<BlockPos, BlockState> vines = new HashMap<>();
		List<BlockPos> leaves = new ArrayList<>();
		// 50 leaves spaced three apart at y 90 must yield more than 20 writes, all of them
		// f_50191_.
		for (int x = 0; x < 50; x++)
			leaves.add(new BlockPos(x * 3, 90, 0));
		DarkDepthsLeaveDecorator.INSTANCE.m_142741_(level, vines::put, new Random(), List.of(), leaves);
		assertTrue(vines.size() > 20 && vines.values().stream().allMatch(state -> state.m_60734_() == Blocks.f_50191_));
		Map<BlockPos, BlockState> fruit = new HashMap<>();
		// 200 two-log trees spaced three apart at y 80 and 81 share one map keyed by position. At
		// least six writes must result in total, and every one must be f_50262_.
		for (int tree = 0; tree < 200; tree++)
			DesertedPalmsFruitDecorator.INSTANCE.m_142741_(level, fruit::put, new Random(), List.of(new BlockPos(tree * 3, 80, 10), new BlockPos(tree * 3, 81, 10)), List.of());
		assertTrue(fruit.size() > 5 && fruit.values().stream().allMatch(state -> state.m_60734_() == Blocks.f_50262_));
	}
}

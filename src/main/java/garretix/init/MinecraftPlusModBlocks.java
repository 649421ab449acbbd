/*
 * Registers the mod's blocks in the garretix namespace through one DeferredRegister. Most entries
 * are plain Block or FlowerBlock instances set up by BlockBehaviour.Properties chains, and the
 * rest are the mod's own block classes or a LiquidBlock. Each entry is a supplier, so no block
 * exists until the registry fires. Some flower entries are anonymous subclasses that override
 * m_6266_ to accept one extra ground block, and the fluid block links back to
 * MinecraftPlusModFluids.
 */
package garretix.init;

import garretix.block.CheeseTrapBlock;
import garretix.block.MilkExtractorBlock;
import garretix.block.MineralsFactoryBlock;
import garretix.block.RecycleBinBlock;
import garretix.block.UpchantingTableBlock;
import garretix.block.ValkostWoodBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "garretix");
	/**
	 * Entries that use the mod's own block classes, such as ValkostWoodBlock and CheeseTrapBlock,
	 * pass no arguments, so their properties are set inside those classes rather than here.
	 */
	public static final RegistryObject<Block> VALKOST_WOOD = REGISTRY.register("valkost_wood", () -> new ValkostWoodBlock());
	/**
	 * Built with Material.f_76315_, sound f_56740_ and two 0.6f values for m_60913_. TITAN_ARUM's
	 * m_6266_ override also accepts this block as ground.
	 */
	public static final RegistryObject<Block> DARK_DEPTHS_GRASS = REGISTRY.register("dark_depths_grass", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60918_(SoundType.f_56740_).m_60913_(0.6f, 0.6f)));
	/**
	 * Each FlowerBlock entry passes MobEffects.f_19596_ with 100 and a Material.f_76300_ chain
	 * ending in m_60966_ and m_60910_. This one differs from the others only in using sound
	 * f_56758_ instead of f_56740_.
	 */
	public static final RegistryObject<Block> RICE_PLANT_FULLY_GROWN = REGISTRY.register("rice_plant_fully_grown", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56758_).m_60966_().m_60910_()));
	public static final RegistryObject<Block> CHEESE_TRAP = REGISTRY.register("cheese_trap", () -> new CheeseTrapBlock());
	/**
	 * Uses the same material and sound as the log entries, but passes two values, 1f and 10f, to
	 * m_60913_ instead of a single m_60978_ value.
	 */
	public static final RegistryObject<Block> CHEESE_TRAPPED = REGISTRY.register("cheese_trapped", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f)));
	/**
	 * Each *_ORE entry, plus CLUSTER_BLOCK and DARK_DEPTHS_STONE, repeats this chain:
	 * Material.f_76278_, sound f_56742_, m_60913_(3f, 3f) and m_60999_. Every entry builds its own
	 * Properties, so editing one line does not change the others.
	 */
	public static final RegistryObject<Block> AZALIUM_ORE = REGISTRY.register("azalium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	/**
	 * The three glowstone entries share Material.f_76275_, sound f_56744_, a single 0.3f and
	 * m_60953_(s -> 15). That last call takes a function of the block state, and this one returns
	 * 15 for every state.
	 */
	public static final RegistryObject<Block> BLUE_GLOWSTONE = REGISTRY.register("blue_glowstone", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60953_(s -> 15)));
	public static final RegistryObject<Block> BRONZE_ORE = REGISTRY.register("bronze_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> CAPSYLLIUM_ORE = REGISTRY.register("capsyllium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> CLUSTER_BLOCK = REGISTRY.register("cluster_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> CRUSSILIUM_ORE = REGISTRY.register("crussilium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	/**
	 * The three leaves entries (CRYPT_LEAVES, DARK_DEPTH_LEAVES, DATES_PALM_LEAVES) use
	 * Material.f_76274_, sound f_56740_ and a single 0.2f, with no m_60999_ call.
	 */
	public static final RegistryObject<Block> CRYPT_LEAVES = REGISTRY.register("crypt_leaves", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60918_(SoundType.f_56740_).m_60978_(0.2f)));
	/**
	 * The three log entries (CRYPT_LOG, DARK_DEPTH_LOG, PALM_LOG) pair Material.f_76320_ and sound
	 * f_56736_ with a single 2f.
	 */
	public static final RegistryObject<Block> CRYPT_LOG = REGISTRY.register("crypt_log", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f)));
	public static final RegistryObject<Block> DARK_DEPTHS_STONE = REGISTRY.register("dark_depths_stone", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DARK_DEPTH_LEAVES = REGISTRY.register("dark_depth_leaves", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60918_(SoundType.f_56740_).m_60978_(0.2f)));
	public static final RegistryObject<Block> DARK_DEPTH_LOG = REGISTRY.register("dark_depth_log", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f)));
	public static final RegistryObject<Block> DARNILIUM_ORE = REGISTRY.register("darnilium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DATES_PALM_LEAVES = REGISTRY.register("dates_palm_leaves", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60918_(SoundType.f_56740_).m_60978_(0.2f)));
	public static final RegistryObject<Block> DEEPSLATE_BRONZE_ORE = REGISTRY.register("deepslate_bronze_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DEEPSLATE_CAPSYLLIUM_ORE = REGISTRY.register("deepslate_capsyllium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DEEPSLATE_EXCELLIUM_ORE = REGISTRY.register("deepslate_excellium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DEEPSLATE_LEAD_ORE = REGISTRY.register("deepslate_lead_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = REGISTRY.register("deepslate_silver_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DEEPSLATE_UPCHANTING_ORE = REGISTRY.register("deepslate_upchanting_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DESERTED_COAL_ORE = REGISTRY.register("deserted_coal_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DESERTED_EMERALD_ORE = REGISTRY.register("deserted_emerald_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DESERTED_GOLD_ORE = REGISTRY.register("deserted_gold_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> DESERTED_IRON_ORE = REGISTRY.register("deserted_iron_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> EXCELLIUM_ORE = REGISTRY.register("excellium_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> GREEN_GLOWSTONE = REGISTRY.register("green_glowstone", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60953_(s -> 15)));
	public static final RegistryObject<Block> PALM_LOG = REGISTRY.register("palm_log", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f)));
	public static final RegistryObject<Block> SPIKY_GRASS = REGISTRY.register("spiky_grass", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	/**
	 * Anonymous FlowerBlock subclass whose m_6266_ override returns true when groundState matches
	 * DARK_DEPTHS_GRASS, and otherwise falls back to the inherited check, so it only adds to the
	 * accepted ground.
	 */
	public static final RegistryObject<Block> TITAN_ARUM = REGISTRY.register("titan_arum", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()) {
		@Override
		protected boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
			// DARK_DEPTHS_GRASS.get() runs on each call rather than while this block is built, so
			// the lookup does not depend on the order of entries in this class.
			return groundState.m_60713_(DARK_DEPTHS_GRASS.get()) || super.m_6266_(groundState, worldIn, pos);
		}
	});
	public static final RegistryObject<Block> VALKOST_SPIKY_GRASS = REGISTRY.register("valkost_spiky_grass", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	/**
	 * HARD_SAND uses Material.f_76317_ and sound f_56746_ with a single 1.5f, and has no m_60999_
	 * call.
	 */
	public static final RegistryObject<Block> HARD_SAND = REGISTRY.register("hard_sand", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76317_).m_60918_(SoundType.f_56746_).m_60978_(1.5f)));
	public static final RegistryObject<Block> LEAD_ORE = REGISTRY.register("lead_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> RED_GLOWSTONE = REGISTRY.register("red_glowstone", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60953_(s -> 15)));
	public static final RegistryObject<Block> SILVER_ORE = REGISTRY.register("silver_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> UPCHANTING_ORE = REGISTRY.register("upchanting_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_()));
	public static final RegistryObject<Block> CORN = REGISTRY.register("corn", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	/**
	 * Same override pattern as TITAN_ARUM, but the extra accepted ground is Blocks.f_49992_
	 * instead of a block from this class.
	 */
	public static final RegistryObject<Block> DESERTED_GRASS = REGISTRY.register("deserted_grass", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()) {
		@Override
		protected boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
			return groundState.m_60713_(Blocks.f_49992_) || super.m_6266_(groundState, worldIn, pos);
		}
	});
	public static final RegistryObject<Block> EASTERN_SKUNK_CABBAGE = REGISTRY.register("eastern_skunk_cabbage", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	/**
	 * ENDRUCE_GRASS and ENDRUCE_PLANT both add Blocks.f_50259_ as accepted ground. The two
	 * overrides are separate copies, so a change to one does not reach the other.
	 */
	public static final RegistryObject<Block> ENDRUCE_GRASS = REGISTRY.register("endruce_grass", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()) {
		@Override
		protected boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
			return groundState.m_60713_(Blocks.f_50259_) || super.m_6266_(groundState, worldIn, pos);
		}
	});
	public static final RegistryObject<Block> ENDRUCE_PLANT = REGISTRY.register("endruce_plant", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()) {
		@Override
		protected boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
			return groundState.m_60713_(Blocks.f_50259_) || super.m_6266_(groundState, worldIn, pos);
		}
	});
	public static final RegistryObject<Block> ENHANCED_GRASS = REGISTRY.register("enhanced_grass", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	public static final RegistryObject<Block> RAFFLESIA_ARNOLDII = REGISTRY.register("rafflesia_arnoldii", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	public static final RegistryObject<Block> WHEAT_PLANT = REGISTRY.register("wheat_plant", () -> new FlowerBlock(MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_()));
	/**
	 * The four machine entries below are the blocks that MinecraftPlusModBlockEntities links its
	 * block entity types to, through these same registry objects.
	 */
	public static final RegistryObject<Block> MILK_EXTRACTOR = REGISTRY.register("milk_extractor", () -> new MilkExtractorBlock());
	public static final RegistryObject<Block> MINERALS_FACTORY = REGISTRY.register("minerals_factory", () -> new MineralsFactoryBlock());
	public static final RegistryObject<Block> RECYCLE_BIN = REGISTRY.register("recycle_bin", () -> new RecycleBinBlock());
	public static final RegistryObject<Block> UPCHANTING_TABLE = REGISTRY.register("upchanting_table", () -> new UpchantingTableBlock());
	/**
	 * The fluid is passed as a supplier and cast to FlowingFluid only when LiquidBlock asks for
	 * it, while LightBurningDepthFluidFluid casts this block back to LiquidBlock. The two
	 * therefore refer to each other only through suppliers. The Properties set Material.f_76305_,
	 * one value of 100f and m_60910_.
	 */
	public static final RegistryObject<Block> LIGHT_BURNING_DEPTH_FLUID = REGISTRY.register("light_burning_depth_fluid",
			() -> new LiquidBlock(() -> (FlowingFluid) MinecraftPlusModFluids.LIGHT_BURNING_DEPTH_FLUID.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100f).m_60910_()));
}

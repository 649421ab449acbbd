package garretix.init;

import garretix.block.CheeseTrapBlock;
import garretix.block.ValkostWoodBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "garretix");
	public static final RegistryObject<Block> VALKOST_WOOD = REGISTRY.register("valkost_wood", () -> new ValkostWoodBlock());
	public static final RegistryObject<Block> DARK_DEPTHS_GRASS = REGISTRY.register("dark_depths_grass", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60918_(SoundType.f_56740_).m_60913_(0.6f, 0.6f)));
	public static final RegistryObject<Block> RICE_PLANT_FULLY_GROWN = REGISTRY.register("rice_plant_fully_grown", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56758_).m_60966_().m_60910_()));
	public static final RegistryObject<Block> CHEESE_TRAP = REGISTRY.register("cheese_trap", () -> new CheeseTrapBlock());
	public static final RegistryObject<Block> CHEESE_TRAPPED = REGISTRY.register("cheese_trapped", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f)));
	public static final RegistryObject<Block> LIGHT_BURNING_DEPTH_FLUID = REGISTRY.register("light_burning_depth_fluid",
			() -> new LiquidBlock(() -> (FlowingFluid) MinecraftPlusModFluids.LIGHT_BURNING_DEPTH_FLUID.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100f).m_60910_()));
}

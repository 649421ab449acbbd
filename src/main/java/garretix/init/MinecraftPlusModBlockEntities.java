/*
 * Declares four block entity types, each tied to one block from MinecraftPlusModBlocks and built
 * from its block entity constructor. A shared register helper puts all construction inside a
 * supplier, so nothing is built until this DeferredRegister fires.
 */
package garretix.init;

import garretix.block.entity.MilkExtractorBlockEntity;
import garretix.block.entity.MineralsFactoryBlockEntity;
import garretix.block.entity.RecycleBinBlockEntity;
import garretix.block.entity.UpchantingTableBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "garretix");
	public static final RegistryObject<BlockEntityType<?>> MILK_EXTRACTOR = register("milk_extractor", MinecraftPlusModBlocks.MILK_EXTRACTOR, MilkExtractorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MINERALS_FACTORY = register("minerals_factory", MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RECYCLE_BIN = register("recycle_bin", MinecraftPlusModBlocks.RECYCLE_BIN, RecycleBinBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UPCHANTING_TABLE = register("upchanting_table", MinecraftPlusModBlocks.UPCHANTING_TABLE, UpchantingTableBlockEntity::new);

	/**
	 * Both block.get() and the build run inside the supplier, so the blocks in
	 * MinecraftPlusModBlocks must already be registered when this REGISTRY fires. The single block
	 * passed in is the only one given to m_155273_, and null is passed to m_58966_.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}

/*
 * Checks item-holding block entities through their item handler capability. Stacks put into a
 * recycle bin and a minerals factory must survive a save into a CompoundTag and a load into a
 * fresh entity. Replacing a placed milk extractor must drop its stacks as item entities at the
 * block's centre. contents turns a handler into one string per slot, so whole inventories compare
 * as lists.
 */
package garretix.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEnchantments;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import start.ClientStart;

class BlockEntitiesTest {
	private static final BlockPos AT = new BlockPos(0, 64, 0);
	private ServerLevel level;

	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		level = (ServerLevel) ClientStart.join().f_19853_;
	}

	/**
	 * Queries with a null side and takes the first handler; a block entity that offers none makes
	 * get(0) throw IndexOutOfBoundsException.
	 */
	static IItemHandlerModifiable handler(BlockEntity blockEntity) {
		List<IItemHandlerModifiable> found = new ArrayList<>();
		blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> found.add((IItemHandlerModifiable) capability));
		return found.get(0);
	}

	static List<String> contents(IItemHandlerModifiable handler) {
		List<String> stacks = new ArrayList<>();
		for (int slot = 0; slot < handler.getSlots(); slot++) {
			ItemStack stack = handler.getStackInSlot(slot);
			// Empty slots become "" so the list length still equals the slot count. Other slots
			// record the stack, its m_41773_ value and m_41785_, which together cover count,
			// damage and enchantment level, as the sword check shows.
			stacks.add(stack.m_41619_() ? "" : stack + " damage " + stack.m_41773_() + " " + stack.m_41785_());
		}
		return stacks;
	}

	@Test
	void aBinAndAFactoryHoldTheSameStacksAfterTheyAreSavedAndLoaded() {
		ItemStack sword = new ItemStack(MinecraftPlusModItems.SILVER_SWORD.get());
		sword.m_41721_(12);
		sword.m_41663_(MinecraftPlusModEnchantments.HELL_WALKER.get(), 2);
		RecycleBinBlockEntity bin = new RecycleBinBlockEntity(AT, MinecraftPlusModBlocks.RECYCLE_BIN.get().m_49966_());
		handler(bin).setStackInSlot(0, new ItemStack(Blocks.f_50069_, 12));
		// Using slot 26 requires the bin to have at least 27 slots.
		handler(bin).setStackInSlot(26, sword);
		MineralsFactoryBlockEntity factory = new MineralsFactoryBlockEntity(AT, MinecraftPlusModBlocks.MINERALS_FACTORY.get().m_49966_());
		handler(factory).setStackInSlot(1, new ItemStack(Items.f_42416_, 3));
		CompoundTag binTag = new CompoundTag();
		bin.m_183515_(binTag);
		CompoundTag factoryTag = new CompoundTag();
		factory.m_183515_(factoryTag);
		RecycleBinBlockEntity loadedBin = new RecycleBinBlockEntity(AT, MinecraftPlusModBlocks.RECYCLE_BIN.get().m_49966_());
		loadedBin.m_142466_(binTag);
		MineralsFactoryBlockEntity loadedFactory = new MineralsFactoryBlockEntity(AT, MinecraftPlusModBlocks.MINERALS_FACTORY.get().m_49966_());
		loadedFactory.m_142466_(factoryTag);
		assertEquals(contents(handler(bin)), contents(handler(loadedBin)));
		assertEquals("1 garretix:silver_sword damage 12 {" + MinecraftPlusModEnchantments.HELL_WALKER.get() + "=2}", contents(handler(loadedBin)).get(26));
		// The factory list has exactly two entries, so it has two slots, and the first stays empty
		// through the save and load.
		assertEquals(List.of("", "3 minecraft:iron_ingot damage 0 {}"), contents(handler(loadedFactory)));
	}

	@Test
	void breakingAMilkExtractorDropsItsStacksWhereItStood() {
		level.m_7731_(AT, MinecraftPlusModBlocks.MILK_EXTRACTOR.get().m_49966_(), 3);
		handler(level.m_7702_(AT)).setStackInSlot(0, new ItemStack(Items.f_42455_));
		handler(level.m_7702_(AT)).setStackInSlot(3, new ItemStack(MinecraftPlusModItems.BUTTER.get(), 5));
		// The expected drops list only the two filled slots, in slot order, each centred at
		// 0.5,64.5,0.5 within AT; the empty slots drop nothing.
		level.m_7731_(AT, Blocks.f_50016_.m_49966_(), 3);
		List<String> dropped = level.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast)
				.map(item -> item.m_32055_() + " at " + item.m_20185_() + "," + item.m_20186_() + "," + item.m_20189_()).toList();
		assertEquals(List.of("1 minecraft:milk_bucket at 0.5,64.5,0.5", "5 garretix:butter at 0.5,64.5,0.5"), dropped);
	}
}

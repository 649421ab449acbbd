/*
 * Exercises the mod's GUI screens and container blocks end to end. A block is placed at AT and
 * used, or a key procedure is run directly; the test then checks which client screen is open,
 * clicks its buttons by label, and reads results from the block's item handler, the map variables,
 * chat and action-bar lines, sounds and server commands. screen and press are package-visible so
 * KeysTest can check the same screens. Each test runs after a ClientStart load and join, and vars
 * reads the variables of the joined player's level.
 */
package garretix;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garretix.client.gui.AbilitiesGuiScreen;
import garretix.client.gui.CheckTasksDone1Screen;
import garretix.client.gui.CheckTasksDone2Screen;
import garretix.client.gui.IronMTAutoSmeltScreen;
import garretix.client.gui.MilkExtractorGUIScreen;
import garretix.client.gui.MineralsFactoryMenuHelpSectionScreen;
import garretix.client.gui.MineralsFactoryMenuScreen;
import garretix.client.gui.RecycleBinGUIScreen;
import garretix.client.gui.Tasks1Screen;
import garretix.client.gui.Tasks2Screen;
import garretix.client.gui.UpchantingGUIScreen;
import garretix.entity.HellCobbleShooterEntity;
import garretix.entity.RatEntity;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModItems;
import garretix.network.MinecraftPlusModVariables;
import garretix.procedures.AbilitiesMenuOnKeyPressedProcedure;
import garretix.procedures.TasksOnKeyPressedProcedure;
import garretix.world.inventory.IronMTAutoSmeltMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import start.ClientStart;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MenusTest {
	/**
	 * Every block-backed screen is opened at this one position, so the factory's dropped item and
	 * chat coordinates below point here.
	 */
	private static final BlockPos AT = new BlockPos(0, 64, 0);
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		player = ClientStart.join();
		level = (ServerLevel) player.f_19853_;
	}

	/**
	 * Null when the client has no screen open.
	 */
	static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/**
	 * Keeps only widgets whose message text equals label exactly and clicks the one at position
	 * which among them, 0 for the first; orElseThrow fails the test when too few exist, and the
	 * cast requires every child to be an AbstractWidget.
	 */
	static void press(String label, int which) {
		screen().m_6702_().stream().map(AbstractWidget.class::cast).filter(widget -> widget.m_6035_().getString().equals(label)).skip(which).findFirst().orElseThrow().m_5691_();
	}

	/**
	 * Places the block at AT, uses it with the main hand as a hit on its top face, asserts the
	 * expected screen, then returns the block entity's item handler; the one-element array lets
	 * the lambda store it, and the result is null when the capability is absent.
	 */
	private IItemHandlerModifiable open(Supplier<Block> block, Class<? extends Screen> screen) {
		level.m_7731_(AT, block.get().m_49966_(), 3);
		level.m_8055_(AT).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, AT, false));
		assertInstanceOf(screen, screen());
		IItemHandlerModifiable[] handler = new IItemHandlerModifiable[1];
		level.m_7702_(AT).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> handler[0] = (IItemHandlerModifiable) capability);
		return handler[0];
	}

	private MinecraftPlusModVariables.MapVariables vars() {
		return MinecraftPlusModVariables.MapVariables.get(level);
	}

	@Test
	void anAbilityIsBoughtWithEnoughManaAndRefusedWithout() {
		// 500 mana buys upgrade 0, which costs 400 judging by the drop to 100, and the client's
		// variables must hold the same value afterwards.
		vars().manaPoints = 500;
		AbilitiesMenuOnKeyPressedProcedure.execute(level, 0, 64, 0, player);
		assertInstanceOf(AbilitiesGuiScreen.class, screen());
		press("Upgrade", 0);
		assertEquals(100, vars().manaPoints);
		assertEquals(100, MinecraftPlusModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).manaPoints);
		assertEquals(1, vars().abilityLevels[0]);
		assertEquals(0, player.m_21124_(MobEffects.f_19598_).m_19564_());
		// Index 1 because the menu's open sound, which KeysTest checks, is recorded first.
		assertEquals("garretix:upgrade_succesful", level.sounds.get(1).getRegistryName().toString());
		// The sixth Upgrade button needs 800; with 100 left nothing changes and the refusal goes
		// to the action bar.
		press("Upgrade", 5);
		assertEquals(100, vars().manaPoints);
		assertEquals(0, vars().abilityLevels[5]);
		assertFalse(player.m_21023_(MobEffects.f_19621_));
		assertEquals(List.of("\u00A7l\u00A74 You need 800 mana points for this upgrade."), player.actionBar);
	}

	@Test
	void checkAllPaysEachReachedTaskOnceAndTheCountersCount() {
		// Each round credits one kill to the player and breaks one block at AT, giving ten of
		// each.
		for (int i = 0; i < 10; i++) {
			RatEntity rat = MinecraftPlusModEntities.RAT.get().m_20615_(level);
			level.m_7967_(rat);
			rat.m_6469_(DamageSource.m_19344_(player), 100);
			level.m_7731_(AT, Blocks.f_50069_.m_49966_(), 3);
			player.f_8941_.m_9280_(AT);
		}
		// This damage source names no player, so the kill does not count and the counter stays at
		// 10.
		MinecraftPlusModEntities.RAT.get().m_20615_(level).m_6469_(DamageSource.f_19318_, 100);
		assertEquals(10, vars().mobs_killed);
		assertEquals(10, vars().blocks_broken);
		// Using a stack of two wood items on AT counts one placed block.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.VALKOST_WOOD.get(), 2));
		ItemsTest.useOn(player, AT, Direction.UP);
		assertEquals(1, vars().blocks_placed);
		TasksOnKeyPressedProcedure.execute(level, 0, 64, 0, player);
		// Starting from the 50 a joining player gets (see ManaTest), Check All brings mana to 65,
		// so the two reached tasks pay 15 together; their names join tasks_done_1 and two chat
		// lines appear.
		press("Check All", 0);
		assertEquals(65, vars().manaPoints);
		assertEquals("Kill 10 mobs; Break 10 Blocks; ", vars().tasks_done_1);
		assertEquals(2, player.chat.size());
		// A second Check All pays nothing, so tasks already done are not paid twice.
		press("Check All", 0);
		assertEquals(65, vars().manaPoints);
		press("See What Tasks You've Done", 0);
		assertInstanceOf(CheckTasksDone1Screen.class, screen());
		// Rendering the done screen draws the stored task list.
		screen().m_6305_(new PoseStack(), 0, 0, 0);
		assertTrue(Minecraft.m_91087_().f_91062_.drawn.contains("Kill 10 mobs; Break 10 Blocks; "));
		press("X", 0);
		assertNull(screen());

		// A player created in this dimension and ticked once, the boss kill and the multi tool in
		// hand are the three page-2 tasks named in tasks_done_2.
		ServerLevel darkDepths = level.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights")));
		ServerPlayer visitor = new ServerPlayer(darkDepths);
		visitor.m_8119_();
		MinecraftPlusModEntities.INSANTOR.get().m_20615_(level).m_6469_(DamageSource.m_19344_(player), 1000);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.IRON_MULTI_TOOL.get()));
		TasksOnKeyPressedProcedure.execute(level, 0, 64, 0, player);
		press(">", 0);
		assertInstanceOf(Tasks2Screen.class, screen());
		press("Check All", 0);
		// Page 2 adds 75, 150 and 50 on top of 65, 340 in total.
		assertEquals(65 + 75 + 150 + 50, vars().manaPoints);
		assertEquals("Kill The Insantor Boss; Visit The Dark Depths; Get The Max MultiTool; ", vars().tasks_done_2);
		press("See What Tasks You've Done", 0);
		assertInstanceOf(CheckTasksDone2Screen.class, screen());
		press("X", 0);
		// Reopening starts on page 1 again, and > then < returns to it.
		TasksOnKeyPressedProcedure.execute(level, 0, 64, 0, player);
		press(">", 0);
		press("<", 0);
		assertInstanceOf(Tasks1Screen.class, screen());
	}

	@Test
	void theFactoryMakesThreeOfALoneTaggedMineralAfter6000TicksAndRefusesTheRest() {
		IItemHandlerModifiable factory = open(MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryMenuScreen.class);
		// Two at once is refused for quantity and the butter below for not being a mineral; each
		// press still closes the screen and writes one chat line.
		factory.setStackInSlot(0, new ItemStack(Items.f_42416_, 2));
		press("Start Factory", 0);
		assertNull(screen());
		factory.setStackInSlot(0, new ItemStack(MinecraftPlusModItems.BUTTER.get()));
		open(MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryMenuScreen.class);
		press("Start Factory", 0);
		assertEquals(List.of("\u00A7l\u00A74 Sorry but you can only insert 1 mineral at a time.",
				"\u00A7l\u00A74 Sorry but the inserted item isn't a recognisable mineral,\u00A7l\u00A74 Supported minerals are in the help section."), player.chat);
		player.chat.clear();
		factory = open(MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryMenuScreen.class);
		// A single mineral is accepted: slot 0 empties, factory_working is set and one playsound
		// command reaches the server.
		factory.setStackInSlot(0, new ItemStack(Items.f_42416_));
		press("Start Factory", 0);
		assertTrue(factory.getStackInSlot(0).m_41619_());
		assertTrue(vars().factory_working);
		assertEquals(List.of("/playsound garretix:factory_working_sfx_5min ambient @p ~ ~ ~"), level.m_142572_().m_129892_().performed);
		// With 62 already in the output, 5999 calls to m_5705_ change nothing; the 6000th adds
		// three, filling the slot to 64 and dropping the remaining 1 as an item at 0.5, 64.5, 0.5,
		// the centre of AT.
		factory.setStackInSlot(1, new ItemStack(Items.f_42416_, 62));
		for (int tick = 1; tick < 6000; tick++)
			level.m_142572_().m_5705_(() -> true);
		assertEquals(62, factory.getStackInSlot(1).m_41613_());
		level.m_142572_().m_5705_(() -> true);
		assertSame(Items.f_42416_, factory.getStackInSlot(1).m_41720_());
		assertEquals(64, factory.getStackInSlot(1).m_41613_());
		assertEquals(List.of("1 minecraft:iron_ingot at 0.5,64.5,0.5"), level.entities.stream().filter(ItemEntity.class::isInstance)
				.map(item -> ((ItemEntity) item).m_32055_() + " at " + item.m_20185_() + "," + item.m_20186_() + "," + item.m_20189_()).toList());
		// Finishing clears factory_working and adds a second chat line giving AT's coordinates.
		assertFalse(vars().factory_working);
		assertEquals(2, player.chat.size());
		assertTrue(player.chat.get(1).endsWith("Come & check out the minerals made here : 0.0 64.0 0.0"));
		open(MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryMenuScreen.class);
		// The help screen opens from the factory menu, and < goes back to it.
		press("Want Help?", 0);
		assertInstanceOf(MineralsFactoryMenuHelpSectionScreen.class, screen());
		press("<", 0);
		assertInstanceOf(MineralsFactoryMenuScreen.class, screen());
	}

	@Test
	void clearBinEmptiesTheBin() {
		IItemHandlerModifiable bin = open(MinecraftPlusModBlocks.RECYCLE_BIN, RecycleBinGUIScreen.class);
		// Twenty-seven slots; stacks in the first and last slots must both be gone after Clear
		// Bin?.
		assertEquals(27, bin.getSlots());
		bin.setStackInSlot(0, new ItemStack(Blocks.f_50069_, 12));
		bin.setStackInSlot(26, new ItemStack(MinecraftPlusModItems.BUTTER.get()));
		press("Clear Bin?", 0);
		for (int slot = 0; slot < 27; slot++)
			assertTrue(bin.getStackInSlot(slot).m_41619_());
	}

	@Test
	void eightGemsRaiseTheEnchantmentsAndAreUsedSevenDoNothing() {
		IItemHandlerModifiable table = open(MinecraftPlusModBlocks.UPCHANTING_TABLE, UpchantingGUIScreen.class);
		ItemStack sword = new ItemStack(MinecraftPlusModItems.SILVER_SWORD.get());
		// Two enchantments at levels 2 and 1; with 7 gems the button changes nothing and keeps the
		// gems, with 9 each enchantment rises by one and 8 gems are used, leaving 1.
		sword.m_41663_(Enchantments.f_44977_, 2);
		sword.m_41663_(Enchantments.f_44986_, 1);
		table.setStackInSlot(0, sword);
		table.setStackInSlot(1, new ItemStack(MinecraftPlusModItems.UPCHANTING.get(), 7));
		press("Upchant !", 0);
		assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44977_, table.getStackInSlot(0)));
		assertEquals(7, table.getStackInSlot(1).m_41613_());
		assertEquals(List.of("\u00A7l\u00A74 Please insert 8 Upchanting Gems."), player.actionBar);
		table.setStackInSlot(1, new ItemStack(MinecraftPlusModItems.UPCHANTING.get(), 9));
		press("Upchant !", 0);
		assertEquals(3, EnchantmentHelper.m_44843_(Enchantments.f_44977_, table.getStackInSlot(0)));
		assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44986_, table.getStackInSlot(0)));
		assertEquals(1, table.getStackInSlot(1).m_41613_());
	}

	@Test
	void shiftClickMovesAStackBetweenTheTableAndTheInventoryAndNothingElse() {
		IItemHandlerModifiable table = open(MinecraftPlusModBlocks.UPCHANTING_TABLE, UpchantingGUIScreen.class);
		AbstractContainerMenu menu = player.f_36096_;
		table.setStackInSlot(0, new ItemStack(MinecraftPlusModItems.SILVER_SWORD.get()));
		// m_7648_ on slot 0 returns the moved sword and empties the table slot; it lands at
		// inventory index 8, which is the menu's last slot, so moving that last slot puts it back
		// into table slot 0.
		assertEquals("1 garretix:silver_sword", menu.m_7648_(player, 0).toString());
		assertTrue(table.getStackInSlot(0).m_41619_());
		assertEquals("1 garretix:silver_sword", player.m_150109_().f_35974_.get(8).toString());
		assertEquals("1 garretix:silver_sword", menu.m_7648_(player, menu.f_38839_.size() - 1).toString());
		assertEquals("1 garretix:silver_sword", table.getStackInSlot(0).toString());
		assertTrue(player.m_150109_().f_35974_.get(8).m_41619_());
		// An empty table slot gives an empty result.
		assertTrue(menu.m_7648_(player, 1).m_41619_());
		// With slot 1 full of 64 gems and the sword still in slot 0, butter from the last slot is
		// refused and every slot keeps its stack.
		table.setStackInSlot(1, new ItemStack(MinecraftPlusModItems.UPCHANTING.get(), 64));
		player.m_150109_().f_35974_.set(8, new ItemStack(MinecraftPlusModItems.BUTTER.get(), 5));
		assertTrue(menu.m_7648_(player, menu.f_38839_.size() - 1).m_41619_());
		assertEquals("5 garretix:butter", player.m_150109_().f_35974_.get(8).toString());
		assertEquals("1 garretix:silver_sword", table.getStackInSlot(0).toString());
	}

	@Test
	void takingFromTheExtractorsThirdSlotEmptiesAMilkBucket() {
		IItemHandlerModifiable extractor = open(MinecraftPlusModBlocks.MILK_EXTRACTOR, MilkExtractorGUIScreen.class);
		// Slot 0 gets one fills[0] item, slots 1 to 3 three each; taking one from slot 2 replaces
		// slot 0's item with Items.f_42446_ and takes one from each of slots 1, 2 and 3.
		Item[] fills = {Items.f_42455_, MinecraftPlusModItems.CHEEZE.get(), MinecraftPlusModItems.YOGURT.get(), MinecraftPlusModItems.BUTTER.get()};
		for (int slot = 0; slot < 4; slot++)
			extractor.setStackInSlot(slot, new ItemStack(fills[slot], slot == 0 ? 1 : 3));
		Slot taken = player.f_36096_.m_38853_(2);
		taken.m_142406_(player, taken.m_6201_(1));
		assertSame(Items.f_42446_, extractor.getStackInSlot(0).m_41720_());
		assertEquals(2, extractor.getStackInSlot(1).m_41613_());
		assertEquals(2, extractor.getStackInSlot(2).m_41613_());
		assertEquals(2, extractor.getStackInSlot(3).m_41613_());
		// With slot 0 empty, the fills[0] item is taken from inventory index 5 instead, slot 0
		// again ends with Items.f_42446_, and slot 3 drops from 2 to 1.
		extractor.setStackInSlot(0, ItemStack.f_41583_);
		player.m_150109_().f_35974_.set(5, new ItemStack(Items.f_42455_));
		taken.m_142406_(player, taken.m_6201_(1));
		assertTrue(player.m_150109_().f_35974_.get(5).m_41619_());
		assertSame(Items.f_42446_, extractor.getStackInSlot(0).m_41720_());
		assertEquals(1, extractor.getStackInSlot(3).m_41613_());
	}

	@Test
	void theIronMultiToolOpensItsAutosmeltScreenSneakingAndShootsOtherwise() {
		Item tool = MinecraftPlusModItems.IRON_MULTI_TOOL.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(tool));
		// With m_20260_(true) using the tool opens the autosmelt screen with its checkbox unticked
		// and spawns no shooter; with false it spawns one, m_41773_ reads 1 and m_41519_ reports
		// the tool until 60 player ticks pass.
		player.m_20260_(true);
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertInstanceOf(IronMTAutoSmeltScreen.class, screen());
		assertFalse(((Checkbox) IronMTAutoSmeltMenu.guistate.get("checkbox:autosmeltmode")).m_93840_());
		assertFalse(level.entities.stream().anyMatch(e -> e instanceof HellCobbleShooterEntity));
		player.m_20260_(false);
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertTrue(level.entities.stream().anyMatch(e -> e instanceof HellCobbleShooterEntity));
		assertEquals(1, player.m_21205_().m_41773_());
		assertTrue(player.m_36335_().m_41519_(tool));
		for (int tick = 0; tick < 60; tick++)
			player.m_8119_();
		assertFalse(player.m_36335_().m_41519_(tool));
	}

	@Test
	void eachScreenOpensWithItsTexturesAndDrawsItsLabels() {
		// Openers run in order and depend on each other: > and See What Tasks You've Done act on
		// the tasks screen opened just before, and X closes the done screen, leaving none, which
		// the loop skips.
		List<Runnable> openers = List.of(() -> open(MinecraftPlusModBlocks.MILK_EXTRACTOR, MilkExtractorGUIScreen.class), () -> open(MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryMenuScreen.class),
				() -> open(MinecraftPlusModBlocks.RECYCLE_BIN, RecycleBinGUIScreen.class), () -> open(MinecraftPlusModBlocks.UPCHANTING_TABLE, UpchantingGUIScreen.class),
				() -> AbilitiesMenuOnKeyPressedProcedure.execute(level, 0, 64, 0, player), () -> TasksOnKeyPressedProcedure.execute(level, 0, 64, 0, player), () -> press(">", 0),
				() -> press("See What Tasks You've Done", 0), () -> press("X", 0), () -> TasksOnKeyPressedProcedure.execute(level, 0, 64, 0, player), () -> press("See What Tasks You've Done", 0),
				() -> open(MinecraftPlusModBlocks.MINERALS_FACTORY, MineralsFactoryMenuScreen.class), () -> press("Want Help?", 0));
		for (Runnable opener : openers) {
			opener.run();
			if (screen() == null)
				continue;
			// Both records are cleared before rendering so only this screen's textures and text
			// are checked.
			RenderSystem.boundTextures.clear();
			Minecraft.m_91087_().f_91062_.drawn.clear();
			screen().m_6305_(new PoseStack(), 0, 0, 0);
			assertFalse(RenderSystem.boundTextures.isEmpty());
			for (ResourceLocation texture : RenderSystem.boundTextures)
				assertNotNull(getClass().getResource("/assets/garretix/" + texture.m_135815_()), texture.toString());
			// The recycle bin screen may draw no text; every other screen must draw some.
			assertTrue(screen() instanceof RecycleBinGUIScreen || !Minecraft.m_91087_().f_91062_.drawn.isEmpty(), screen().getClass().getSimpleName());
		}
	}
}

/*
 * Checks the mod's plainer items: sword and armour values, foods, the bedrock shard tool, planting
 * rice and furnace fuel times. Each test joins a fresh server player and works in its level.
 * useOn, also called from BlocksTest, turns a block position and a face into a main-hand use of
 * the held stack.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import start.ClientStart;

class ItemsTest {
	private ServerPlayer player;
	private Level level;

	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		player = ClientStart.join();
		level = player.f_19853_;
	}

	/**
	 * The hit point is the block's lower corner built from its integer coordinates, and the hit is
	 * not flagged as inside the block.
	 */
	static void useOn(ServerPlayer player, BlockPos pos, Direction face) {
		player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), face, pos, false)));
	}

	/**
	 * Checks m_41462_, m_43299_ and m_6473_ against the given values, and checks that the sword is
	 * repaired by its material but not by butter.
	 */
	private void sword(Supplier<Item> sword, int uses, float damage, int enchantability, ItemLike repair) {
		SwordItem item = (SwordItem) sword.get();
		assertEquals(uses, item.m_41462_());
		assertEquals(damage, item.m_43299_());
		assertEquals(enchantability, item.m_6473_());
		assertTrue(item.m_6832_(new ItemStack(item), new ItemStack(repair)));
		assertFalse(item.m_6832_(new ItemStack(item), new ItemStack(MinecraftPlusModItems.BUTTER.get())));
	}

	@Test
	void swordsAreRepairedByTheirTiersItemAndCarryItsValues() {
		// The arguments after the sword are uses, damage, enchantability and the repair item or
		// block.
		sword(MinecraftPlusModItems.AZALIUM_SWORD, 2182, 29, 66, MinecraftPlusModItems.AZALIUM.get());
		sword(MinecraftPlusModItems.BEDROCK_SWORD, 1741, 19, 56, Blocks.f_50752_);
		sword(MinecraftPlusModItems.BRONZE_SWORD, 323, 8, 17, MinecraftPlusModItems.BRONZE_INGOT.get());
		sword(MinecraftPlusModItems.CAPSYLLIUM_SWORD, 802, 6, 32, MinecraftPlusModItems.CAPSYLLIUM.get());
		sword(MinecraftPlusModItems.OBSIDIAN_SWORD, 1444, 22, 49, Blocks.f_50080_);
		sword(MinecraftPlusModItems.SILVER_SWORD, 400, 9, 20, MinecraftPlusModItems.SILVER_INGOT.get());
		sword(MinecraftPlusModItems.UPCHANTING_SWORD, 1004, 17, 38, MinecraftPlusModItems.UPCHANTING.get());
	}

	@Test
	void azaliumPiecesTakeTheirSlotsValuesRepairAndTexture() {
		// Each row holds the item, slot, m_41462_, m_40404_ and texture layer, and only the
		// leggings use layer 2. Every piece must have enchantability 42 and be repaired by azalium
		// but not by silver.
		Object[][] pieces = {{MinecraftPlusModItems.AZALIUM_ARMOR_BOOTS, EquipmentSlot.FEET, 923, 7, "azalium_layer_1"}, {MinecraftPlusModItems.AZALIUM_ARMOR_LEGGINGS, EquipmentSlot.LEGS, 1065, 16, "azalium_layer_2"},
				{MinecraftPlusModItems.AZALIUM_ARMOR_CHESTPLATE, EquipmentSlot.CHEST, 1136, 18, "azalium_layer_1"}, {MinecraftPlusModItems.AZALIUM_ARMOR_HELMET, EquipmentSlot.HEAD, 781, 9, "azalium_layer_1"}};
		for (Object[] piece : pieces) {
			ArmorItem item = (ArmorItem) ((Supplier<?>) piece[0]).get();
			assertSame(piece[1], item.m_40402_());
			assertEquals(piece[2], item.m_41462_());
			assertEquals(piece[3], item.m_40404_());
			assertEquals(42, item.m_6473_());
			assertTrue(item.m_6832_(new ItemStack(item), new ItemStack(MinecraftPlusModItems.AZALIUM.get())));
			assertFalse(item.m_6832_(new ItemStack(item), new ItemStack(MinecraftPlusModItems.SILVER_INGOT.get())));
			String texture = item.getArmorTexture(new ItemStack(item), player, item.m_40402_(), null);
			assertEquals("garretix:textures/models/armor/" + piece[4] + ".png", texture);
			// The namespace prefix is cut from the texture id, so
			// garretix:textures/models/armor/azalium_layer_1.png is looked up as
			// /assets/garretix/textures/models/armor/azalium_layer_1.png.
			assertNotNull(getClass().getResource("/assets/garretix/" + texture.substring("garretix:".length())), texture);
		}
	}

	@Test
	void aHungryPlayerIsFedByEachFoodWhenItsUseEnds() {
		// Each row holds the food, the hunger it restores and its use length in ticks. The rice
		// plant item takes 16 ticks and the others take 32.
		Object[][] foods = {{MinecraftPlusModItems.BUTTER, 1, 32}, {MinecraftPlusModItems.BUTTER_BREAD, 8, 32}, {MinecraftPlusModItems.RICE_BOWL, 6, 32}, {MinecraftPlusModItems.YOGURT, 5, 32}, {MinecraftPlusModItems.RICE_PLANT_ITEM, 2, 16}};
		for (Object[] food : foods) {
			// Hunger is reset to 0 before each food so the restored amount can be read directly.
			player.m_36324_().m_38705_(0);
			ItemStack stack = new ItemStack((Item) ((Supplier<?>) food[0]).get(), 2);
			player.m_21008_(InteractionHand.MAIN_HAND, stack);
			stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
			// After length − 1 ticks hunger must still be 0, and the next tick ends the use.
			// Butter bread, for example, shows 0 after 31 ticks and 8 after the 32nd, with one of
			// its two items left.
			for (int tick = 1; tick < (int) food[2]; tick++)
				player.m_8119_();
			assertEquals(0, player.m_36324_().m_38702_());
			player.m_8119_();
			assertEquals(food[1], player.m_36324_().m_38702_());
			assertEquals(1, player.m_21205_().m_41613_());
		}
		assertEquals(UseAnim.DRINK, new ItemStack(MinecraftPlusModItems.YOGURT.get()).m_41780_());
		assertEquals(UseAnim.EAT, new ItemStack(MinecraftPlusModItems.BUTTER.get()).m_41780_());
		// The last tooltip line of butter bread must be its bold note.
		List<Component> tooltip = new ItemStack(MinecraftPlusModItems.BUTTER_BREAD.get()).m_41651_(player, TooltipFlag.Default.NORMAL);
		assertEquals("§l Dev's Favorite Meal! :P", tooltip.get(tooltip.size() - 1).getString());
	}

	@Test
	void bedrockShardsExecuterDropsAShardFromBedrockOnly() {
		BlockPos bedrock = new BlockPos(0, 64, 0);
		level.m_7731_(bedrock, Blocks.f_50752_.m_49966_(), 3);
		level.m_7731_(bedrock.m_142082_(5, 0, 0), Blocks.f_50069_.m_49966_(), 3);
		Item executer = MinecraftPlusModItems.BEDROCK_SHARDS_EXECUTER.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(executer));
		// Used on stone 5 blocks east, the tool must drop nothing, set no cooldown and take no
		// damage.
		useOn(player, bedrock.m_142082_(5, 0, 0), Direction.UP);
		assertFalse(level.entities.stream().anyMatch(e -> e instanceof ItemEntity));
		assertFalse(player.m_36335_().m_41519_(executer));
		assertEquals(0, player.m_21205_().m_41773_());
		// On bedrock it must drop one shard at y 65 and take 1 damage, and its cooldown must last
		// exactly 50 ticks.
		useOn(player, bedrock, Direction.UP);
		ItemEntity shard = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		assertSame(MinecraftPlusModItems.BEDROCK_SHARD.get(), shard.m_32055_().m_41720_());
		assertEquals(65, shard.m_20186_());
		assertEquals(1, player.m_21205_().m_41773_());
		for (int tick = 1; tick < 50; tick++)
			player.m_8119_();
		assertTrue(player.m_36335_().m_41519_(executer));
		player.m_8119_();
		assertFalse(player.m_36335_().m_41519_(executer));
		// With damage preset to 99, one more use must leave the main-hand stack reporting
		// m_41619_.
		player.m_21205_().m_41721_(99);
		useOn(player, bedrock, Direction.UP);
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void ricePlantsOnFarmlandDirtAndGrassWithAirAboveOnly() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.RICE_PLANT_ITEM.get(), 5));
		// The grounds are placed at x 0, 3, 6 and 9. The fourth, f_50069_, must refuse the rice
		// and leave f_50016_ above it.
		Block[] grounds = {Blocks.f_50093_, Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50069_};
		for (int i = 0; i < grounds.length; i++) {
			BlockPos pos = new BlockPos(i * 3, 64, 0);
			level.m_7731_(pos, grounds[i].m_49966_(), 3);
			useOn(player, pos, Direction.UP);
			boolean planted = grounds[i] != Blocks.f_50069_;
			assertEquals(planted ? MinecraftPlusModBlocks.RICE_PLANT_FULLY_GROWN.get() : Blocks.f_50016_, level.m_8055_(pos.m_7494_()).m_60734_());
			// Each planting uses one of the 5 items, leaving 4 after x 0, 3 after x 3 and 2 after
			// x 6, and still 2 after the refused ground.
			assertEquals(planted ? 4 - i : 2, player.m_21205_().m_41613_());
		}
		BlockPos covered = new BlockPos(20, 64, 0);
		level.m_7731_(covered, Blocks.f_50093_.m_49966_(), 3);
		// Farmland with a block on top must also refuse the rice, keeping that block and the count
		// of 2.
		level.m_7731_(covered.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
		useOn(player, covered, Direction.UP);
		assertSame(Blocks.f_50069_, level.m_8055_(covered.m_7494_()).m_60734_());
		assertEquals(2, player.m_21205_().m_41613_());
	}

	@Test
	void riceHeldInTheOffHandIsPlantedFromThatHand() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.BUTTER_BREAD.get(), 3));
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MinecraftPlusModItems.RICE_PLANT_ITEM.get(), 5));
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, Blocks.f_50093_.m_49966_(), 3);
		// Using the off-hand stack must plant from it, taking it from 5 to 4, while the main-hand
		// bread stays at 3.
		player.m_21206_().m_41661_(new UseOnContext(player, InteractionHand.OFF_HAND, new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, pos, false)));
		assertSame(MinecraftPlusModBlocks.RICE_PLANT_FULLY_GROWN.get(), level.m_8055_(pos.m_7494_()).m_60734_());
		assertEquals(4, player.m_21206_().m_41613_());
		assertEquals(3, player.m_21205_().m_41613_());
	}

	@Test
	void excelliumAndCoalNuggetsBurnAndOtherItemsAreLeftAlone() {
		Object[][] fuels = {{MinecraftPlusModItems.EXCELLIUM.get(), 3200}, {MinecraftPlusModItems.COAL_NUGGET.get(), 178}, {MinecraftPlusModItems.AZALIUM.get(), -1}};
		for (Object[] fuel : fuels) {
			// Each event starts at −1 and is posted on the Forge bus. Excellium must come back as
			// 3200 and coal nugget as 178, while azalium stays at −1.
			FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack((Item) fuel[0]), -1);
			MinecraftForge.EVENT_BUS.post(event);
			assertEquals(fuel[1], event.getBurnTime());
		}
	}
}

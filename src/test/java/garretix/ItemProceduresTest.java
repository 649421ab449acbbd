/*
 * Drives the mod's usable items through a joined server player at (0.5, 65, 0.5) and checks
 * effects, projectiles, drops, damage and cooldowns. use puts a stack in the main hand and
 * triggers it, and count tallies entities in the level by class. cooledFor pins a cooldown to an
 * exact tick count.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garretix.entity.Enderscaleshooter2Entity;
import garretix.entity.HellCobbleShooterEntity;
import garretix.entity.InjectionEntity;
import garretix.entity.InsantorToolsMinionsEntity;
import garretix.entity.SweepShootEntity;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import start.ClientStart;

class ItemProceduresTest {
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		player = ClientStart.join();
		level = (ServerLevel) player.f_19853_;
		player.m_6034_(0.5, 65, 0.5);
	}

	/**
	 * Returns the Item rather than the stack, because the cooldown checks query m_41519_ with the
	 * item.
	 */
	private Item use(Supplier<Item> item, int count) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get(), count));
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		return item.get();
	}

	private long count(Class<?> type) {
		return level.entities.stream().filter(type::isInstance).count();
	}

	/**
	 * Ticks the player ticks − 1 times and requires the cooldown to still be on, then requires one
	 * more tick to end it. So cooledFor(socks, 40) holds only for a cooldown of exactly 40 ticks.
	 */
	private void cooledFor(Item item, int ticks) {
		for (int tick = 1; tick < ticks; tick++)
			player.m_8119_();
		assertTrue(player.m_36335_().m_41519_(item));
		player.m_8119_();
		assertFalse(player.m_36335_().m_41519_(item));
	}

	@Test
	void dirtySocksStinkForThirtyTicks() {
		Item socks = use(MinecraftPlusModItems.DIRTY_SOCKS, 1);
		assertEquals(30, player.m_21124_(MobEffects.f_19614_).m_19557_());
		assertEquals(5, player.m_21124_(MobEffects.f_19614_).m_19564_());
		assertEquals(List.of("Eww! It Stinks"), player.actionBar);
		cooledFor(socks, 40);
	}

	@Test
	void theShootingItemsSendTheirProjectileAndCoolDown() {
		cooledFor(use(MinecraftPlusModItems.ENDER_AXE, 1), 100);
		assertEquals(1, count(Enderscaleshooter2Entity.class));
		cooledFor(use(MinecraftPlusModItems.KATANA, 1), 200);
		assertEquals(1, count(SweepShootEntity.class));
		// The stone multi tool must fire once, take 1 damage and cool for 60 ticks. The injection
		// instead uses up one of its 3 items.
		Item tool = use(MinecraftPlusModItems.STONE_MULTI_TOOL, 1);
		assertEquals(1, count(HellCobbleShooterEntity.class));
		assertEquals(1, player.m_21205_().m_41773_());
		cooledFor(tool, 60);
		use(MinecraftPlusModItems.INJENCTION, 3);
		assertEquals(1, count(InjectionEntity.class));
		assertEquals(2, player.m_21205_().m_41613_());
	}

	@Test
	void theAutoSmelterSmeltsTheOffHandStackWithinItsDurability() {
		// Three f_50652_ in the off hand must become three dropped f_50069_ items at y 67, 2 above
		// the player. The off hand must end up empty and the smelter must take 3 damage, one per
		// item.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50652_, 3));
		Item smelter = use(MinecraftPlusModItems.AUTO_SMELTER, 1);
		List<ItemEntity> drops = level.entities.stream().filter(e -> e instanceof ItemEntity).map(ItemEntity.class::cast).toList();
		assertEquals(3, drops.size());
		assertTrue(drops.stream().allMatch(drop -> drop.m_32055_().m_41720_() == Blocks.f_50069_.m_5456_() && drop.m_20186_() == 67));
		assertTrue(player.m_21206_().m_41619_());
		assertEquals(3, player.m_21205_().m_41773_());
		assertTrue(player.m_36335_().m_41519_(smelter));
		// Two refusals follow: butter cannot be smelted, and after m_41721_(255) the 2 items
		// exceed the smelter's remaining durability. Neither may add drops or take the off-hand
		// stack.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MinecraftPlusModItems.BUTTER.get(), 2));
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		player.m_21205_().m_41721_(255);
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50652_, 2));
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(List.of("\u00A7l\u00A74Error. Item In off-hand Unsmeltable", "\u00A7l\u00A74Error. Number Of items in off-hand greater than AutoSmelter's Remaining Durability."), player.actionBar);
		assertEquals(3, count(ItemEntity.class));
		assertEquals(2, player.m_21206_().m_41613_());
	}

	@Test
	void theInsantoHelmetGivesItsEffectsWhileWornOnly() {
		// After one tick the azalium helmet must give no f_19611_. The Insanto helmet must give
		// f_19611_ at amplifier 255 and f_19606_ at 2.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(MinecraftPlusModItems.AZALIUM_ARMOR_HELMET.get()));
		player.m_8119_();
		assertFalse(player.m_21023_(MobEffects.f_19611_));
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(MinecraftPlusModItems.INSANTO_ARMOR_HELMET.get()));
		player.m_8119_();
		assertEquals(255, player.m_21124_(MobEffects.f_19611_).m_19564_());
		assertEquals(2, player.m_21124_(MobEffects.f_19606_).m_19564_());
	}

	@Test
	void theInsantoPickaxeDropsASoulAboutOnceInSixBlocks() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.INSANTO_PICKAXE.get()));
		// Each of 600 stone blocks is placed and then broken through the player's f_8941_. Around
		// 600 / 6 = 100 souls are expected, and any count from 61 to 139 passes. No block may be
		// left in level.blocks.
		for (int block = 0; block < 600; block++) {
			level.m_7731_(new BlockPos(block, 64, 0), Blocks.f_50069_.m_49966_(), 3);
			player.f_8941_.m_9280_(new BlockPos(block, 64, 0));
		}
		long souls = level.entities.stream().filter(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == MinecraftPlusModItems.INSANTOR_SOUL.get()).count();
		assertTrue(souls > 60 && souls < 140, souls + " souls");
		assertTrue(level.blocks.isEmpty());
	}

	@Test
	void theInsantoSwordShootsSneakingAndOtherwiseCallsMinionsOnANearMob() {
		// Used standing with no spawned mob near, the sword must call no minions and set no
		// cooldown.
		Item sword = use(MinecraftPlusModItems.INSANTO_SWORD, 1);
		assertEquals(0, count(InsantorToolsMinionsEntity.class));
		assertFalse(player.m_36335_().m_41519_(sword));
		player.m_20260_(true);
		// Used while sneaking, it must fire one InjectionEntity, report its one-minute cooldown
		// and cool for exactly 1200 ticks.
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(1, count(InjectionEntity.class));
		assertEquals(List.of("\u00A7l Cooldown Duration : 1 minute"), player.actionBar);
		cooledFor(sword, 1200);
		player.m_20260_(false);
		var rat = MinecraftPlusModEntities.RAT.get().m_20615_(level);
		rat.m_6034_(1.5, 65, 1.5);
		level.m_7967_(rat);
		// Used standing with a rat at (1.5, 65, 1.5), it must call 8 minions at y 66, none on the
		// player's own column (0.5, 0.5). It must then cool for 600 ticks.
		player.m_21205_().m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(8, count(InsantorToolsMinionsEntity.class));
		assertTrue(level.entities.stream().filter(e -> e instanceof InsantorToolsMinionsEntity).allMatch(e -> e.m_20186_() == 66 && !(e.m_20185_() == 0.5 && e.m_20189_() == 0.5)));
		cooledFor(sword, 600);
	}
}

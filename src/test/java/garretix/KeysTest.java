/*
 * Drives each mod key mapping by posting Forge key-input events on the event bus, then checks what
 * the game state shows afterwards. It reads chat and action-bar lines recorded on the player,
 * sounds and entities recorded on the level, the open client screen, and block and item changes.
 * Before each test ClientStart.load and ClientStart.join run and the player is given the
 * coordinates 0.5, 65, 0.5, so the distances and positions expected below are measured from that
 * point. MenusTest.screen supplies the open-screen check.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import garretix.client.gui.AbilitiesGuiScreen;
import garretix.client.gui.BicycleGuiScreen;
import garretix.client.gui.Tasks1Screen;
import garretix.entity.BicycleEntity;
import garretix.entity.RatEntity;
import garretix.init.MinecraftPlusModEnchantments;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModKeyMappings;
import garretix.network.MinecraftPlusModVariables;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import start.ClientStart;

class KeysTest {
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void join() throws Exception {
		ClientStart.load();
		player = ClientStart.join();
		// The cast requires the joined player to be in a server level; the tests read its sounds,
		// entities and blocks records.
		level = (ServerLevel) player.f_19853_;
		// The centre of column 0,0 at height 65; the looked-at block 0,66,2 and the lava at 0,64,0
		// below are placed relative to this spot.
		player.m_6034_(0.5, 65, 0.5);
	}

	/**
	 * Builds the event from the mapping's bound key value with scancode 0, the given GLFW action
	 * and no modifiers, so the handler sees what a real key would send; taking the action lets
	 * tests send release and repeat as well as press.
	 */
	private static void key(KeyMapping key, int action) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().m_84873_(), 0, action, 0));
	}

	private static void press(KeyMapping key) {
		key(key, GLFW.GLFW_PRESS);
	}

	/**
	 * Spawns a bicycle at the player's own coordinates and hands it to m_20329_ with the player,
	 * so the ride-only keys find one; the bicycle is returned so a test can move it or set its
	 * health.
	 */
	private BicycleEntity ride() {
		BicycleEntity bicycle = MinecraftPlusModEntities.BICYCLE.get().m_20615_(level);
		bicycle.m_6034_(0.5, 65, 0.5);
		level.m_7967_(bicycle);
		player.m_20329_(bicycle);
		return bicycle;
	}

	/**
	 * Turns each recorded sound event into its registry name, in recorded order, so assertions
	 * compare strings such as garretix:bycicle_ring.
	 */
	private List<String> sounds() {
		return level.sounds.stream().map(sound -> sound.getRegistryName().toString()).collect(Collectors.toList());
	}

	@Test
	void theMappingsAreRegisteredAndOnlyAFreshPressWithNoScreenOpenActs() throws Exception {
		// Each public field of the mappings class is read statically and must already be in the
		// client registry; the field name is the failure message.
		for (Field field : MinecraftPlusModKeyMappings.class.getFields())
			assertTrue(ClientRegistry.keyMappings.contains(field.get(null)), field.getName());
		// Release and repeat actions must not trigger the stats key, so the action bar stays
		// empty.
		key(MinecraftPlusModKeyMappings.CHECK_BICYCLE_STATS, GLFW.GLFW_RELEASE);
		key(MinecraftPlusModKeyMappings.CHECK_BICYCLE_STATS, GLFW.GLFW_REPEAT);
		assertTrue(player.actionBar.isEmpty());
		press(MinecraftPlusModKeyMappings.TASKS);
		assertInstanceOf(Tasks1Screen.class, MenusTest.screen());
		// With the tasks screen open, even a fresh press is ignored and the action bar stays
		// empty.
		press(MinecraftPlusModKeyMappings.CHECK_BICYCLE_STATS);
		assertTrue(player.actionBar.isEmpty());
	}

	@Test
	void bicycleKeysLocateRingOpenAndCheckOnlyWhatTheyNeed() {
		press(MinecraftPlusModKeyMappings.LOCATE_NEAREST_BICYCLE);
		press(MinecraftPlusModKeyMappings.BYCICLE_BELL_RING);
		press(MinecraftPlusModKeyMappings.BICYCLE_INV_OPEN);
		press(MinecraftPlusModKeyMappings.CHECK_BICYCLE_STATS);
		// With no bicycle anywhere, locate writes one chat line and only two of the three ride
		// keys leave an action-bar line; the bell plays nothing and no screen opens.
		assertEquals(List.of("\u00A7l There is no bicycle within 1000 blocks."), player.chat);
		assertEquals(List.of("\u00A7l You are not riding a bicycle.", "\u00A7l You are not riding a bicycle."), player.actionBar);
		assertTrue(level.sounds.isEmpty());
		assertNull(MenusTest.screen());
		// This bicycle is about 948.5 blocks away (301 by 899.5 on the flat axes), inside the
		// 1000-block radius, so locate must choose the nearer ridden one rather than any one.
		BicycleEntity far = MinecraftPlusModEntities.BICYCLE.get().m_20615_(level);
		far.m_6034_(-300.5, 70, 900);
		level.m_7967_(far);
		BicycleEntity bicycle = ride();
		bicycle.m_21153_(21);
		bicycle.m_6034_(40.5, 65, -12.5);
		press(MinecraftPlusModKeyMappings.LOCATE_NEAREST_BICYCLE);
		// The expected text shows 40.5 and -12.5 written as 40 and -13, rounded down rather than
		// toward zero; index 1 because the no-bicycle line sits at index 0.
		assertEquals("\u00A7l Nearest bicycle: 40 65 -13", player.chat.get(1));
		press(MinecraftPlusModKeyMappings.BYCICLE_BELL_RING);
		assertEquals(List.of("garretix:bycicle_ring"), sounds());
		press(MinecraftPlusModKeyMappings.CHECK_BICYCLE_STATS);
		// Health 21 was set just above and 30.0 is shown as the maximum; index 2 follows the two
		// earlier not-riding lines.
		assertEquals("\u00A7l Bicycle Health: 21.0 / 30.0", player.actionBar.get(2));
		// Cheese put in the bicycle's handler slot 4 must appear as slot 4 of the menu read
		// through f_36096_, so the opened menu lists the bicycle's slots first and in their own
		// order.
		bicycle.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> ((IItemHandlerModifiable) handler).setStackInSlot(4, new ItemStack(MinecraftPlusModItems.CHEEZE.get())));
		press(MinecraftPlusModKeyMappings.BICYCLE_INV_OPEN);
		assertInstanceOf(BicycleGuiScreen.class, MenusTest.screen());
		assertSame(MinecraftPlusModItems.CHEEZE.get(), player.f_36096_.m_38853_(4).m_7993_().m_41720_());
	}

	@Test
	void theArrowKeysMoveTheNearestMobWithinFiveBlocksOneBlock() {
		// With facing value 180, a left press lowers the near rat's first coordinate by one and a
		// right press raises it, as the assertions below show.
		player.m_146922_(180);
		// The near rat is 2 blocks away and the far one 4, both within five, so each press must
		// move only the nearer.
		RatEntity near = MinecraftPlusModEntities.RAT.get().m_20615_(level);
		near.m_6034_(2.5, 65, 0.5);
		level.m_7967_(near);
		RatEntity far = MinecraftPlusModEntities.RAT.get().m_20615_(level);
		far.m_6034_(0.5, 65, 4.5);
		level.m_7967_(far);
		press(MinecraftPlusModKeyMappings.MOVE_MOB_LEFT);
		assertEquals(1.5, near.m_20185_());
		press(MinecraftPlusModKeyMappings.MOVE_MOB_RIGHT);
		press(MinecraftPlusModKeyMappings.MOVE_MOB_RIGHT);
		assertEquals(3.5, near.m_20185_());
		// Up, up, down nets one step, taking 65 to 66.
		press(MinecraftPlusModKeyMappings.MOVE_MOB_UP);
		press(MinecraftPlusModKeyMappings.MOVE_MOB_UP);
		press(MinecraftPlusModKeyMappings.MOVE_MOB_DOWN);
		assertEquals(66, near.m_20186_());
		assertEquals(0.5, far.m_20185_());
		assertEquals(65, far.m_20186_());
		// Both rats now sit about 19.5 blocks away, beyond five, so an up press moves neither.
		near.m_6034_(20, 65, 0);
		far.m_6034_(20, 65, 1);
		press(MinecraftPlusModKeyMappings.MOVE_MOB_UP);
		assertEquals(65, near.m_20186_());
	}

	@Test
	void extractingTakesLogsAndStoneOnly() {
		player.m_146922_(0);
		// blocks and drops are parallel arrays: a block either drops the item listed at its index
		// and is removed, or, for null, stays in place and drops nothing.
		Block[] blocks = {Blocks.f_49999_, Blocks.f_50069_, Blocks.f_50493_};
		Block[] drops = {Blocks.f_49999_, Blocks.f_50652_, null};
		for (int i = 0; i < blocks.length; i++) {
			// Item entities from the previous round are removed so findFirst sees only this
			// round's drop.
			level.entities.removeIf(e -> e instanceof ItemEntity);
			BlockPos looked = new BlockPos(0, 66, 2);
			level.m_7731_(looked, blocks[i].m_49966_(), 3);
			press(MinecraftPlusModKeyMappings.EXTRACT_LOG_OR_STONE);
			ItemEntity drop = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElse(null);
			assertEquals(drops[i] == null, level.m_8055_(looked).m_60734_() == blocks[i]);
			assertEquals(drops[i] == null ? null : drops[i].m_5456_(), drop == null ? null : drop.m_32055_().m_41720_());
		}
		// Only the refused block writes a message.
		assertEquals(List.of("\u00A7l You can only extract logs and stone."), player.actionBar);
	}

	@Test
	void fangsRiseInALineAlongTheFacing() {
		// With facing -90 the five fangs are expected at first coordinates 1.5 through 5.5, one
		// block apart starting one block from the player, all on third coordinate 0.5; the
		// positions are sorted so spawn order does not matter.
		player.m_146922_(-90);
		press(MinecraftPlusModKeyMappings.FANGS_ATTACK);
		assertEquals(List.of(1.5, 2.5, 3.5, 4.5, 5.5), level.entities.stream().filter(e -> e instanceof EvokerFangs).map(e -> e.m_20185_()).sorted().collect(Collectors.toList()));
		assertTrue(level.entities.stream().filter(e -> e instanceof EvokerFangs).allMatch(e -> e.m_20189_() == 0.5));
	}

	@Test
	void abilityKeysOpenTheMenuAndRestoreBoughtEffects() {
		// With every ability level zero the recovery key only reports that nothing was bought.
		press(MinecraftPlusModKeyMappings.ABILITIES_RECOVERY);
		assertEquals(List.of("\u00A7l You haven't bought any ability yet."), player.actionBar);
		// Stored level 2 at index 1 comes back as an amplifier value of 1, while index 0's effect,
		// which MenusTest gains by buying index 0, stays absent.
		MinecraftPlusModVariables.MapVariables.get(level).abilityLevels[1] = 2;
		press(MinecraftPlusModKeyMappings.ABILITIES_RECOVERY);
		assertEquals(1, player.m_21124_(MobEffects.f_19600_).m_19564_());
		assertFalse(player.m_21023_(MobEffects.f_19598_));
		press(MinecraftPlusModKeyMappings.ABILITIES_MENU);
		assertInstanceOf(AbilitiesGuiScreen.class, MenusTest.screen());
		// The only recorded sound is the menu's open sound; recovery presses record none.
		assertEquals(List.of("garretix:open_abilities_gui"), sounds());
	}

	@Test
	void checkingHealthListsTheLivingEntitiesWithinTenBlocks() {
		RatEntity near = MinecraftPlusModEntities.RAT.get().m_20615_(level);
		near.m_6034_(5, 65, 5);
		level.m_7967_(near);
		RatEntity far = MinecraftPlusModEntities.RAT.get().m_20615_(level);
		far.m_6034_(30, 65, 0);
		level.m_7967_(far);
		// The near rat is about 6.4 blocks away, within ten; the far one about 29.5, so a single
		// line appears, showing its 8.0 health.
		press(MinecraftPlusModKeyMappings.CHECK_ENTITIES_HELTH);
		assertEquals(List.of("rat: 8.0 health"), player.chat);
	}

	@Test
	void hellWalkerBootsOnLavaPlaceTheirLevelsTemplateBelowTheFeet() {
		ItemStack boots = new ItemStack(MinecraftPlusModItems.AZALIUM_ARMOR_BOOTS.get());
		player.m_8061_(EquipmentSlot.FEET, boots);
		// Lava directly under the player while the boots carry no enchantment must be left as
		// lava.
		level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_49991_.m_49966_(), 3);
		press(MinecraftPlusModKeyMappings.HELLWALKERACTIVATE);
		assertSame(Blocks.f_49991_, level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		// area[n] is the converted-block count expected at enchantment level n: 1, 9 and 25 are
		// squares of side 2n-1; index 0 is unused.
		int[] area = {0, 1, 9, 25};
		for (int enchantLevel = 1; enchantLevel <= 3; enchantLevel++) {
			// Clearing every recorded block makes each round count only its own press.
			level.blocks.clear();
			level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_49991_.m_49966_(), 3);
			// m_41721_(0) zeroes the value that m_41773_ must then read as the enchantment level,
			// so each press costs as many points as the level.
			boots.m_41663_(MinecraftPlusModEnchantments.HELL_WALKER.get(), enchantLevel);
			boots.m_41721_(0);
			press(MinecraftPlusModKeyMappings.HELLWALKERACTIVATE);
			assertEquals(area[enchantLevel], level.blocks.values().stream().filter(state -> state.m_60734_() == Blocks.f_50080_).count());
			assertSame(Blocks.f_50080_, level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
			assertEquals(enchantLevel, boots.m_41773_());
		}
		assertEquals("minecraft:block.lava.extinguish", sounds().get(0));
		// With no recorded blocks there is no lava under the feet, so the press places nothing.
		level.blocks.clear();
		press(MinecraftPlusModKeyMappings.HELLWALKERACTIVATE);
		assertTrue(level.blocks.isEmpty());
		// The boots accept the enchantment, a helmet from the same set does not, and 3 matches the
		// highest level the loop tests.
		assertTrue(MinecraftPlusModEnchantments.HELL_WALKER.get().m_6081_(boots));
		assertFalse(MinecraftPlusModEnchantments.HELL_WALKER.get().m_6081_(new ItemStack(MinecraftPlusModItems.AZALIUM_ARMOR_HELMET.get())));
		assertEquals(3, MinecraftPlusModEnchantments.HELL_WALKER.get().m_6586_());
	}
}

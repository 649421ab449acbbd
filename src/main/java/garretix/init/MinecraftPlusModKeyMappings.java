/*
 * Declares the mod's client-side key bindings, registers them with Forge during client setup, and
 * turns presses of them into network messages. Each KeyMapping is created once as a static field,
 * and registerKeyBindings, on the mod event bus at client setup, hands all fifteen to
 * ClientRegistry. After that, onKeyInput on the game event bus receives every raw key event. When
 * Minecraft.m_91087_().f_91080_ is null and the event is the first press of a bound key, it sends
 * the matching message to the server and runs that message class's pressAction locally.
 */
package garretix.init;

import garretix.MinecraftPlusMod;
import garretix.network.AbilitiesMenuMessage;
import garretix.network.AbilitiesRecoveryMessage;
import garretix.network.BicycleInvOpenMessage;
import garretix.network.BycicleBellRingMessage;
import garretix.network.CheckBicycleStatsMessage;
import garretix.network.CheckEntitiesHelthMessage;
import garretix.network.ExtractLogOrStoneMessage;
import garretix.network.FangsAttackMessage;
import garretix.network.HellwalkeractivateMessage;
import garretix.network.LocateNearestBicycleMessage;
import garretix.network.MoveMobDownMessage;
import garretix.network.MoveMobLeftMessage;
import garretix.network.MoveMobRightMessage;
import garretix.network.MoveMobUpMessage;
import garretix.network.TasksMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinecraftPlusModKeyMappings {
	/**
	 * Each mapping takes a translation key for its label, a default GLFW key and the category key
	 * shared by all fifteen, which groups them under one heading in the controls screen. The
	 * defaults are only starting values because the player can rebind them, so onKeyInput reads
	 * the key back from the mapping instead of comparing against these constants.
	 */
	public static final KeyMapping LOCATE_NEAREST_BICYCLE = new KeyMapping("key.garretix.locate_nearest_bicycle", GLFW.GLFW_KEY_L, "key.categories.garretix");
	public static final KeyMapping BYCICLE_BELL_RING = new KeyMapping("key.garretix.bycicle_bell_ring", GLFW.GLFW_KEY_B, "key.categories.garretix");
	public static final KeyMapping MOVE_MOB_LEFT = new KeyMapping("key.garretix.move_mob_left", GLFW.GLFW_KEY_LEFT, "key.categories.garretix");
	public static final KeyMapping MOVE_MOB_RIGHT = new KeyMapping("key.garretix.move_mob_right", GLFW.GLFW_KEY_RIGHT, "key.categories.garretix");
	public static final KeyMapping MOVE_MOB_UP = new KeyMapping("key.garretix.move_mob_up", GLFW.GLFW_KEY_UP, "key.categories.garretix");
	public static final KeyMapping MOVE_MOB_DOWN = new KeyMapping("key.garretix.move_mob_down", GLFW.GLFW_KEY_DOWN, "key.categories.garretix");
	public static final KeyMapping BICYCLE_INV_OPEN = new KeyMapping("key.garretix.bicycle_inv_open", GLFW.GLFW_KEY_I, "key.categories.garretix");
	public static final KeyMapping EXTRACT_LOG_OR_STONE = new KeyMapping("key.garretix.extract_log_or_stone", GLFW.GLFW_KEY_X, "key.categories.garretix");
	public static final KeyMapping FANGS_ATTACK = new KeyMapping("key.garretix.fangs_attack", GLFW.GLFW_KEY_K, "key.categories.garretix");
	public static final KeyMapping ABILITIES_MENU = new KeyMapping("key.garretix.abilities_menu", GLFW.GLFW_KEY_P, "key.categories.garretix");
	public static final KeyMapping ABILITIES_RECOVERY = new KeyMapping("key.garretix.abilities_recovery", GLFW.GLFW_KEY_J, "key.categories.garretix");
	public static final KeyMapping CHECK_BICYCLE_STATS = new KeyMapping("key.garretix.check_bicycle_stats", GLFW.GLFW_KEY_Y, "key.categories.garretix");
	public static final KeyMapping TASKS = new KeyMapping("key.garretix.tasks", GLFW.GLFW_KEY_H, "key.categories.garretix");
	public static final KeyMapping CHECK_ENTITIES_HELTH = new KeyMapping("key.garretix.check_entities_helth", GLFW.GLFW_KEY_N, "key.categories.garretix");
	/**
	 * With the defaults every key is distinct (L, B, the four arrows, I, X, K, P, J, Y, H, N, O).
	 * A new mapping should pick an unused key, because onKeyInput tests every mapping on its own
	 * and a shared key would fire both actions.
	 */
	public static final KeyMapping HELLWALKERACTIVATE = new KeyMapping("key.garretix.hellwalkeractivate", GLFW.GLFW_KEY_O, "key.categories.garretix");

	/**
	 * Runs once on the mod bus during client setup. A mapping declared above but left out of this
	 * list is never shown in the controls screen, so it cannot be rebound there.
	 */
	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(LOCATE_NEAREST_BICYCLE);
		ClientRegistry.registerKeyBinding(BYCICLE_BELL_RING);
		ClientRegistry.registerKeyBinding(MOVE_MOB_LEFT);
		ClientRegistry.registerKeyBinding(MOVE_MOB_RIGHT);
		ClientRegistry.registerKeyBinding(MOVE_MOB_UP);
		ClientRegistry.registerKeyBinding(MOVE_MOB_DOWN);
		ClientRegistry.registerKeyBinding(BICYCLE_INV_OPEN);
		ClientRegistry.registerKeyBinding(EXTRACT_LOG_OR_STONE);
		ClientRegistry.registerKeyBinding(FANGS_ATTACK);
		ClientRegistry.registerKeyBinding(ABILITIES_MENU);
		ClientRegistry.registerKeyBinding(ABILITIES_RECOVERY);
		ClientRegistry.registerKeyBinding(CHECK_BICYCLE_STATS);
		ClientRegistry.registerKeyBinding(TASKS);
		ClientRegistry.registerKeyBinding(CHECK_ENTITIES_HELTH);
		ClientRegistry.registerKeyBinding(HELLWALKERACTIVATE);
	}

	/**
	 * This subscriber has no bus argument, so it listens on the default Forge event bus, where
	 * in-game input events are posted; the outer class listens on the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// No binding acts unless Minecraft.m_91087_().f_91080_ is null; otherwise the whole
			// event is ignored.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Compares the event's key with the key currently bound to the mapping and
				// requires GLFW_PRESS, so holding the key (GLFW_REPEAT) or releasing it
				// (GLFW_RELEASE) sends nothing. One physical press therefore yields at most one
				// message per matching mapping. The blocks are separate ifs rather than else-if,
				// so a key bound to two mappings triggers both.
				if (event.getKey() == LOCATE_NEAREST_BICYCLE.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					// The message goes to the server first, and then pressAction runs the same
					// handler on the client with Minecraft.m_91087_().f_91074_. Every block below
					// follows this pair and passes 0, 0 to both the constructor and pressAction.
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new LocateNearestBicycleMessage(0, 0));
					LocateNearestBicycleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == BYCICLE_BELL_RING.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new BycicleBellRingMessage(0, 0));
					BycicleBellRingMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == MOVE_MOB_LEFT.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MoveMobLeftMessage(0, 0));
					MoveMobLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == MOVE_MOB_RIGHT.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MoveMobRightMessage(0, 0));
					MoveMobRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == MOVE_MOB_UP.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MoveMobUpMessage(0, 0));
					MoveMobUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == MOVE_MOB_DOWN.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new MoveMobDownMessage(0, 0));
					MoveMobDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == BICYCLE_INV_OPEN.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new BicycleInvOpenMessage(0, 0));
					BicycleInvOpenMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == EXTRACT_LOG_OR_STONE.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new ExtractLogOrStoneMessage(0, 0));
					ExtractLogOrStoneMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == FANGS_ATTACK.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new FangsAttackMessage(0, 0));
					FangsAttackMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == ABILITIES_MENU.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesMenuMessage(0, 0));
					AbilitiesMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == ABILITIES_RECOVERY.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new AbilitiesRecoveryMessage(0, 0));
					AbilitiesRecoveryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == CHECK_BICYCLE_STATS.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new CheckBicycleStatsMessage(0, 0));
					CheckBicycleStatsMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == TASKS.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new TasksMessage(0, 0));
					TasksMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == CHECK_ENTITIES_HELTH.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new CheckEntitiesHelthMessage(0, 0));
					CheckEntitiesHelthMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				// This is the last block. A new binding needs a field, a registerKeyBinding call
				// and a block like this one, or its presses are never acted on.
				if (event.getKey() == HELLWALKERACTIVATE.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MinecraftPlusMod.PACKET_HANDLER.sendToServer(new HellwalkeractivateMessage(0, 0));
					HellwalkeractivateMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}

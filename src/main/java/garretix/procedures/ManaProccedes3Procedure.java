/*
 * When a player logs in, this adds 50 to the world's shared mana points if they are exactly zero,
 * and then syncs the world data.
 */
package garretix.procedures;

import javax.annotation.Nullable;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ManaProccedes3Procedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getPlayer().f_19853_);
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The top-up fires only at exactly 0.0. A value such as 0.5 or a negative one stays as it
		// is, and once the value is 50, later logins add nothing.
		if (MinecraftPlusModVariables.MapVariables.get(world).manaPoints == 0.0) {
			MinecraftPlusModVariables.MapVariables.get(world).manaPoints = MinecraftPlusModVariables.MapVariables.get(world).manaPoints + 50;
			MinecraftPlusModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

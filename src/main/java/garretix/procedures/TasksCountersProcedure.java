/*
 * Keeps the counters and flags that the two CheckAll procedures test, updating them from Forge
 * events. Each handler returns early on the client side, changes MapVariables fetched for the
 * event's level and then calls syncData. The values are looked up by level, not by player, so no
 * handler records which player caused a change.
 */
package garretix.procedures;

import garretix.entity.InsantorEntity;
import garretix.entity.VampireEntity;
import garretix.network.MinecraftPlusModVariables;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts on the server what the tasks pages read: mobs and bosses a player kills, blocks a player breaks and places,
 * and a player's ticks in the Dark Depths.
 */
@Mod.EventBusSubscriber
public class TasksCountersProcedure {
	/**
	 * Dimension key compared in onPlayerTick; D1Feature and RddpFeature build a key from the same
	 * id.
	 */
	private static final ResourceKey<Level> DARK_DEPTHS = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("garretix:dark_depths_heights"));

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		Level world = event.getEntityLiving().f_19853_;
		// A kill counts only when the damage source's m_7639_ is a Player and the dead entity is a
		// Mob; a player is not a Mob, so player kills never count.
		if (world.m_5776_() || !(event.getSource().m_7639_() instanceof Player) || !(event.getEntityLiving() instanceof Mob))
			return;
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
		_vars.mobs_killed = _vars.mobs_killed + 1;
		// The boss flags are set in addition to the count, so killing an Insantor also adds one to
		// mobs_killed.
		if (event.getEntityLiving() instanceof InsantorEntity)
			_vars.insantor_killed = true;
		if (event.getEntityLiving() instanceof VampireEntity)
			_vars.vampire_killed = true;
		// syncData runs after both the count and the flags are updated, so one sync carries all
		// changes.
		_vars.syncData(world);
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Breaks without a player are skipped.
		if (event.getPlayer() == null || event.getWorld().m_5776_())
			return;
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(event.getWorld());
		_vars.blocks_broken = _vars.blocks_broken + 1;
		_vars.syncData(event.getWorld());
	}

	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Placements by non-player entities, and any on the client, are ignored.
		if (!(event.getEntity() instanceof Player) || event.getWorld().m_5776_())
			return;
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(event.getWorld());
		_vars.blocks_placed = _vars.blocks_placed + 1;
		_vars.syncData(event.getWorld());
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Level world = event.player.f_19853_;
		// Only the END phase counts, so each server tick adds one per player standing in the Dark
		// Depths dimension rather than two.
		if (event.phase != TickEvent.Phase.END || world.m_5776_() || !world.m_46472_().equals(DARK_DEPTHS))
			return;
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
		// The visited flag is set on every counted tick; once true it is never cleared here.
		_vars.dark_depths_visited = true;
		_vars.dark_depths_ticks = _vars.dark_depths_ticks + 1;
		// This sync runs on every counted tick while a player stays in that dimension.
		_vars.syncData(world);
	}
}

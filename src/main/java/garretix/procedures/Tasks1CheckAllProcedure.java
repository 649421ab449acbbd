/*
 * Checks the eight page-1 tasks against the kill and break counters in MapVariables and passes
 * them to TasksPayProcedure with page 1, which pays only tasks not yet recorded as done.
 */
package garretix.procedures;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Tasks1CheckAllProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
		// The three arrays are read by index together, so a name, its condition and its reward
		// must share a position; index 5, "Break 25 Blocks", is reached at blocks_broken >= 25 and
		// pays 10.
		TasksPayProcedure.execute(world, x, y, z, entity, 1,
				new String[]{"Kill 10 mobs", "Kill 25 mobs", "Kill 50 mobs", "Kill 100 mobs", "Break 10 Blocks", "Break 25 Blocks", "Break 50 Blocks", "Break 100 Blocks"},
				new boolean[]{_vars.mobs_killed >= 10, _vars.mobs_killed >= 25, _vars.mobs_killed >= 50, _vars.mobs_killed >= 100, _vars.blocks_broken >= 10, _vars.blocks_broken >= 25,
						_vars.blocks_broken >= 50, _vars.blocks_broken >= 100},
				new double[]{10, 15, 20, 35, 5, 10, 15, 25});
	}
}

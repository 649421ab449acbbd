/*
 * Builds the eight page-2 tasks from MapVariables counters and boss flags and passes them to
 * TasksPayProcedure with page 2. Each name, condition and reward share an array index. The last
 * task reads the entity's m_21205_ stack at the moment of the check, not a stored value.
 */
package garretix.procedures;

import garretix.init.MinecraftPlusModItems;
import garretix.network.MinecraftPlusModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class Tasks2CheckAllProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
		TasksPayProcedure.execute(world, x, y, z, entity, 2,
				new String[]{"Break 250 Blocks", "Kill The Insantor Boss", "Kill The Vampire Boss", "Place 100 Blocks", "Visit The Dark Depths", "Stay 5 Min in Dark Depths", "Catch 10 Rats",
						"Get The Max MultiTool"},
				new boolean[]{_vars.blocks_broken >= 250, _vars.insantor_killed, _vars.vampire_killed, _vars.blocks_placed >= 100, _vars.dark_depths_visited, _vars.dark_depths_ticks >= 6000,
						_vars.rats_catched >= 10, entity instanceof LivingEntity _livEnt && _livEnt.m_21205_().m_41720_() == MinecraftPlusModItems.IRON_MULTI_TOOL.get()},
				new double[]{35, 75, 100, 30, 150, 70, 65, 50});
	}
}

/*
 * Passes the step (0, 1, 0) from (x, y, z) to MoveNearestMobProcedure.
 */
package garretix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MoveMobUpOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		MoveNearestMobProcedure.execute(world, x, y, z, 0, 1, 0);
	}
}

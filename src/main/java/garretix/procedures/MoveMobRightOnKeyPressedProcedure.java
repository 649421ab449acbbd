/*
 * Moves the nearest mob one step along m_122427_ of the caller's m_6350_ direction, using its x
 * and z steps with 0 for y.
 */
package garretix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MoveMobRightOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		MoveNearestMobProcedure.execute(world, x, y, z, entity.m_6350_().m_122427_().m_122429_(), 0, entity.m_6350_().m_122427_().m_122431_());
	}
}

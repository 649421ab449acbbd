/*
 * Spawns five EvokerFangs in a line from (x, y, z) along the caller's m_6350_ direction, owned by
 * the caller. It requires a ServerLevel and a LivingEntity.
 */
package garretix.procedures;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.LevelAccessor;

public class FangsAttackOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(world instanceof ServerLevel _level) || !(entity instanceof LivingEntity _owner))
			return;
		Direction facing = entity.m_6350_();
		// Offset i uses the direction's x and z steps. For steps (1, 0) and x = 100, fangs land at
		// x 101 to 105, with the sixth argument rising 2, 4, 6, 8, 10.
		for (int i = 1; i <= 5; i++)
			_level.m_7967_(new EvokerFangs(_level, x + facing.m_122429_() * i, y, z + facing.m_122431_() * i, entity.m_146908_(), i * 2, _owner));
	}
}

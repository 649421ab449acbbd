package garretix.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Moves the mob nearest to (x, y, z), within 5 blocks, by one block along the given step.
 */
public class MoveNearestMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double dx, double dy, double dz) {
		if (world.m_5776_())
			return;
		final Vec3 _center = new Vec3(x, y, z);
		world.m_6443_(Mob.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().min(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z)))
				.ifPresent(mob -> mob.m_6034_(mob.m_20185_() + dx, mob.m_20186_() + dy, mob.m_20189_() + dz));
	}
}

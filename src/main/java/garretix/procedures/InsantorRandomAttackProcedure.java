/*
 * Runs at most one of three Insantor attack procedures at (x,y,z), chosen by random rolls, but
 * only while an InsantorEntity is within the box around that point.
 */
package garretix.procedures;

import java.util.Random;

import garretix.entity.InsantorEntity;

import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InsantorRandomAttackProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_6443_(InsantorEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10),
				e -> true).isEmpty()) {
			// rolls are floored to whole numbers so the equality checks can match
			if (Math.floor(Mth.m_14064_(new Random(), 1, 5)) == 2) {
				// Each else-if draws a fresh roll, so a first roll of 1 moves on and a second roll
				// of 3 then runs attack 2.
				InsantorAttack1Procedure.execute(world, x, y, z);
			} else if (Math.floor(Mth.m_14064_(new Random(), 1, 5)) == 3) {
				InsantorAttack2Procedure.execute(world, x, y, z);
			} else if (Math.floor(Mth.m_14064_(new Random(), 1, 5)) == 4) {
				InsantorAttack3Procedure.execute(world, x, y, z);
			}
		}
	}
}

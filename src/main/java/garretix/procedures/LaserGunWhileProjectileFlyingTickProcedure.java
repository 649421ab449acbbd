/*
 * Discards the projectile on the server side each time this flying-tick handler runs for it.
 */
package garretix.procedures;

import net.minecraft.world.entity.Entity;

public class LaserGunWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.f_19853_.m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}

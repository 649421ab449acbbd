/*
 * On a server level, finds every player in a box around x, y, z. Each one takes 4 damage from
 * DamageSource.f_19318_ and gets ten BLEED particles one block above its position. On any other
 * level nothing happens.
 */
package garretix.procedures;

import garretix.init.MinecraftPlusModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VmpAttack1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			final Vec3 _center = new Vec3(x, y, z);
			// The box starts at zero size at _center and is grown by m_82400_(10). Players are
			// found by box bounds, not by distance, and the filter e -> true keeps every player
			// found.
			for (Player entityiterator : world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(10), e -> true)) {
				entityiterator.m_6469_(DamageSource.f_19318_, 4);
				// Particles are sent from the server level, which is why the ServerLevel cast is
				// needed here.
				_level.m_8767_((SimpleParticleType) (MinecraftPlusModParticleTypes.BLEED.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 10, 0.3, 0.5, 0.3, 0.1);
			}
		}
	}
}

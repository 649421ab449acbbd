/*
 * On a server level, plays the garretix:vampire_spawns_wiat20ticks sound at x, y, z and gives
 * every player in a box around that point MobEffects.f_19613_. Nothing happens on any other level.
 */
package garretix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VmpAttack2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// The sound is fetched from ForgeRegistries by id each call and played in the HOSTILE
			// category at volume 1 and pitch 1. The null player argument means no player is left
			// out of hearing it.
			_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:vampire_spawns_wiat20ticks")), SoundSource.HOSTILE, 1, 1);
			final Vec3 _center = new Vec3(x, y, z);
			// The box starts at zero size at _center and is grown by m_82400_(10); every player
			// found is affected.
			for (Player entityiterator : world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(10), e -> true))
				entityiterator.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
		}
	}
}

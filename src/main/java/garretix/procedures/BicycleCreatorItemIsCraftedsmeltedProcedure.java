/*
 * Spawns a BicycleEntity at the position of the given entity, with a random rotation. It runs only
 * when that entity's level is a ServerLevel.
 */
package garretix.procedures;

import garretix.entity.BicycleEntity;
import garretix.init.MinecraftPlusModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

public class BicycleCreatorItemIsCraftedsmeltedProcedure {
	/**
	 * A null entity does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.f_19853_ instanceof ServerLevel _level) {
			Entity entityToSpawn = new BicycleEntity(MinecraftPlusModEntities.BICYCLE.get(), _level);
			// The yaw is the level random's nextFloat times 360, giving 0 to 360. The pitch is 0.
			entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _level.m_5822_().nextFloat() * 360F, 0);
			// m_6518_ is called with MOB_SUMMONED only if the bicycle is a Mob. It runs before
			// m_7967_ adds the entity.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
	}
}

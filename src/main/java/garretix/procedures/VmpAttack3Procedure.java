/*
 * Spawns eight RatEntity mobs at y + 1, one on each of the eight horizontal neighbours of (x, z),
 * each with a random yaw from the world's random source. Each spawn builds the entity, places it
 * with m_7678_, runs m_6518_ as MOB_SUMMONED with m_6436_ of its m_142538_, then adds it with
 * m_7967_. Nothing happens unless the world is a ServerLevel.
 */
package garretix.procedures;

import garretix.entity.RatEntity;
import garretix.init.MinecraftPlusModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class VmpAttack3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each block repeats the ServerLevel check on its own, so the eight spawns are
		// independent; in any other world all of them are skipped and the method does nothing.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			// Yaw is nextFloat() * 360F, which lies in [0, 360), and pitch is 0; for example, a
			// draw of 0.25 gives a yaw of 90.
			entityToSpawn.m_7678_(x + 1, (y + 1), z, world.m_5822_().nextFloat() * 360F, 0);
			// The Mob test guards only m_6518_, which gets null for its last two arguments;
			// m_7967_ adds the entity whether or not the test passes.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			// Across the blocks the offsets on x and z run (+1,0), (-1,0), then the four corners,
			// then (0,+1) and (0,-1), all at y + 1, so the centre column gets no rat.
			entityToSpawn.m_7678_(x - 1, (y + 1), z, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			entityToSpawn.m_7678_(x + 1, (y + 1), z + 1, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			entityToSpawn.m_7678_(x + 1, (y + 1), z - 1, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			entityToSpawn.m_7678_(x - 1, (y + 1), z + 1, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			entityToSpawn.m_7678_(x - 1, (y + 1), z - 1, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			entityToSpawn.m_7678_(x, (y + 1), z + 1, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new RatEntity(MinecraftPlusModEntities.RAT.get(), _level);
			entityToSpawn.m_7678_(x, (y + 1), z - 1, world.m_5822_().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
	}
}

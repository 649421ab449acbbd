/*
 * Spawns eight Insantor minions around a point, one block above it, and only on a server level.
 * Each of the eight blocks builds one entity, places it, finishes its spawn setup as a summoned
 * mob, then adds it to the world. The offsets cover every horizontal neighbour of the centre
 * column but not the column itself. For example, a centre of x=10, z=5 puts minions at every x
 * from 9 to 11 and z from 4 to 6 except (10, 5).
 */
package garretix.procedures;

import garretix.entity.InsantorMinionsEntity;
import garretix.init.MinecraftPlusModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class InsantorAttack2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On a client-side level every block fails this check, so the call spawns nothing there.
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			// The first minion goes one block up at (x+1, z). Its yaw is a random float from 0 up
			// to 360 degrees drawn from the world's random source, and its pitch is 0.
			_ent.m_7678_((x + 1), (y + 1), z, world.m_5822_().nextFloat() * 360F, 0);
			// Spawn setup runs after positioning, so the difficulty is read at the minion's new
			// block. It uses the summoned spawn type and passes no group data and no tag.
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			// Adding the entity is the last step, so the minion enters the world already placed
			// and set up.
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			// The same steps as above, at (x-1, z).
			_ent.m_7678_((x - 1), (y + 1), z, world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			// The diagonal offsets run from here: (x+1, z+1), (x+1, z-1), (x-1, z+1) and (x-1,
			// z-1).
			_ent.m_7678_((x + 1), (y + 1), (z + 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			_ent.m_7678_((x + 1), (y + 1), (z - 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			_ent.m_7678_((x - 1), (y + 1), (z + 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			_ent.m_7678_((x - 1), (y + 1), (z - 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			// The last two blocks fill the straight offsets along z: (x, z+1) and (x, z-1).
			_ent.m_7678_(x, (y + 1), (z + 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorMinionsEntity(MinecraftPlusModEntities.INSANTOR_MINIONS.get(), _level);
			_ent.m_7678_(x, (y + 1), (z - 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
	}
}

/*
 * Summons eight Insantor tools minions in a ring one block above the given point, and does so only
 * when the level is a server level. Each block creates one entity, moves it into place with a
 * random facing, finalizes it as a mob-summoned spawn, and then adds it to the world. Between them
 * the offsets reach all eight horizontal neighbours of the centre column and leave the column
 * itself empty. For example, a point at x=0, z=0 gives minions at (±1, 0), (±1, ±1) and (0, ±1).
 */
package garretix.procedures;

import garretix.entity.InsantorToolsMinionsEntity;
import garretix.init.MinecraftPlusModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class InsantorToolsAttack2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each block repeats this check on its own, so on the client side none of the eight
		// minions is created.
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			// The first minion is placed at (x+1, y+1, z). Its yaw is picked from 0 to just under
			// 360 degrees by the world's random source, and its pitch is level.
			_ent.m_7678_((x + 1), (y + 1), z, world.m_5822_().nextFloat() * 360F, 0);
			// The difficulty comes from the block the minion now stands on, which is why this
			// follows the move. There is no group data or tag.
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			// The minion joins the world only here, after its position and spawn data are set.
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			// Same steps at (x-1, z).
			_ent.m_7678_((x - 1), (y + 1), z, world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			// Diagonal positions follow: (x+1, z+1), (x+1, z-1), (x-1, z+1), then (x-1, z-1).
			_ent.m_7678_((x + 1), (y + 1), (z + 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			_ent.m_7678_((x + 1), (y + 1), (z - 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			_ent.m_7678_((x - 1), (y + 1), (z + 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			_ent.m_7678_((x - 1), (y + 1), (z - 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			// The final pair sits straight along z, at (x, z+1) and (x, z-1).
			_ent.m_7678_(x, (y + 1), (z + 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
		if (world instanceof ServerLevel _level) {
			Entity _ent = new InsantorToolsMinionsEntity(MinecraftPlusModEntities.INSANTOR_TOOLS_MINIONS.get(), _level);
			_ent.m_7678_(x, (y + 1), (z - 1), world.m_5822_().nextFloat() * 360F, 0);
			if (_ent instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(_ent);
		}
	}
}

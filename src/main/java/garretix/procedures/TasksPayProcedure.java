/*
 * Takes the parallel arrays built by the two CheckAll procedures and walks them by index. For each
 * reached task it appends the name to the page's done string, adds the reward to manaPoints and
 * sends the player a message. Syncing and the sound happen at most once per call, after the loop.
 */
package garretix.procedures;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Pays each reached task of a tasks page that its done list does not hold yet, and records it there.
 */
public class TasksPayProcedure {
	/**
	 * reached and rewards must be at least as long as tasks, or indexing throws
	 * ArrayIndexOutOfBoundsException. Any page value other than 1 uses tasks_done_2.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, int page, String[] tasks, boolean[] reached, double[] rewards) {
		// Only a ServerLevel goes on; the cast level also plays the sound.
		if (!(world instanceof ServerLevel _level))
			return;
		MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
		boolean paid = false;
		for (int i = 0; i < tasks.length; i++) {
			// Reread on every pass, so a name appended earlier in the same loop is seen again.
			String done = page == 1 ? _vars.tasks_done_1 : _vars.tasks_done_2;
			// Entries are stored as "name; " and matched by looking for "name;" anywhere in the
			// string; after paying "Kill 10 mobs", tasks_done_1 gains "Kill 10 mobs; " and that
			// task is skipped from then on.
			if (!reached[i] || done.contains(tasks[i] + ";"))
				continue;
			if (page == 1)
				_vars.tasks_done_1 = done + tasks[i] + "; ";
			else
				_vars.tasks_done_2 = done + tasks[i] + "; ";
			_vars.manaPoints = _vars.manaPoints + rewards[i];
			if (entity instanceof Player _player)
				_player.m_5661_(new TextComponent("\u00A7l\u00A7a Task done: " + tasks[i] + " (+" + (int) rewards[i] + " mp)"), (false));
			paid = true;
		}
		// With no new task paid, nothing is synced and no sound plays.
		if (paid) {
			_vars.syncData(world);
			_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:level_up_sfx")), SoundSource.PLAYERS, 1, 1);
		}
	}
}

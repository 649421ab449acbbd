/*
 * After a block is broken with the pickaxe, may drop one INSANTOR_SOUL item at the block position
 * on the server side.
 */
package garretix.procedures;

import java.util.Random;

import garretix.init.MinecraftPlusModItems;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class InsantoPickaxeBlockDestroyedWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Round the random double so the comparison with a whole number can actually hit
		if (Math.round(Mth.m_14064_(new Random(), 1, 7)) == 3) {
			// Only random values from 2.5 up to but not including 3.5 round to 3, so a roll of 2.7
			// drops the soul and 3.6 does not.
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MinecraftPlusModItems.INSANTOR_SOUL.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}

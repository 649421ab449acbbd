/*
 * Plays the bicycle bell sound at (x, y, z) when the world is a ServerLevel and m_20202_ of the
 * entity is a BicycleEntity.
 */
package garretix.procedures;

import garretix.entity.BicycleEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BycicleBellRingOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Because && short-circuits, entity is not touched unless world is a ServerLevel. The
		// sound uses the NEUTRAL category, with volume and pitch 1.
		if (world instanceof ServerLevel _level && entity.m_20202_() instanceof BicycleEntity)
			_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:bycicle_ring")), SoundSource.NEUTRAL, 1, 1);
	}
}

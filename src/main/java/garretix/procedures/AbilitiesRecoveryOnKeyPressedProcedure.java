/*
 * Reapplies every purchased ability effect to the player from the map-wide ability levels. If no
 * level is above zero, it reports that nothing was bought.
 */
package garretix.procedures;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives again the effects of the abilities bought in the abilities screen, which are lost on death.
 */
public class AbilitiesRecoveryOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player _player) || world.m_5776_())
			return;
		// These levels live in MapVariables for the whole world, not per player. Index i pairs
		// with AbilitiesUpgradeProcedure.EFFECTS[i].
		double[] levels = MinecraftPlusModVariables.MapVariables.get(world).abilityLevels;
		boolean any = false;
		for (int i = 0; i < levels.length; i++) {
			if (levels[i] > 0) {
				// The amplifier is level minus 1, so level 1 gives 0 and level 3 gives 2. The
				// duration is 999999.
				_player.m_7292_(new MobEffectInstance(AbilitiesUpgradeProcedure.EFFECTS[i], 999999, (int) levels[i] - 1));
				any = true;
			}
		}
		// Stays false only when every entry is 0 or below.
		if (!any)
			_player.m_5661_(new TextComponent("\u00A7l You haven't bought any ability yet."), (true));
	}
}

/*
 * Shows the health of the bicycle returned by m_20202_, as "m_21223_ / m_21233_", or a not-riding
 * message. It returns early for non-players and when m_5776_ is true.
 */
package garretix.procedures;

import garretix.entity.BicycleEntity;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CheckBicycleStatsOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player _player) || world.m_5776_())
			return;
		// The pattern variable bicycle is bound only when the check passes, so the stats branch
		// never sees null.
		if (entity.m_20202_() instanceof BicycleEntity bicycle)
			_player.m_5661_(new TextComponent("\u00A7l Bicycle Health: " + bicycle.m_21223_() + " / " + bicycle.m_21233_()), (true));
		else
			_player.m_5661_(new TextComponent("\u00A7l You are not riding a bicycle."), (true));
	}
}

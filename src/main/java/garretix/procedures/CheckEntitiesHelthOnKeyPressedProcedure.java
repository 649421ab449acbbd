/*
 * Lists, in chat, the name and m_21223_ value of every LivingEntity in the m_82400_(10) box around
 * (x, y, z), except the caller. It returns for non-players and when m_5776_ is true.
 */
package garretix.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CheckEntitiesHelthOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player _player) || world.m_5776_())
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// The filter compares by identity, so only the calling entity itself is skipped. There is
		// one message per match, sent with flag false, unlike the true used for single-line
		// notices elsewhere.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(10), e -> e != entity))
			_player.m_5661_(new TextComponent(entityiterator.m_7755_().getString() + ": " + entityiterator.m_21223_() + " health"), (false));
	}
}

package garretix.procedures;

import garretix.entity.SweepShootEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class KatanaRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shoots only on the server side, with power 2, damage 12 and knockback 3. The swing below
		// runs on both sides.
		if ((entity) instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			SweepShootEntity.shoot(_entity.f_19853_, _entity, _entity.f_19853_.m_5822_(), 2, 12, 3);
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		// The 200-tick cooldown applies to players only, keyed on the main-hand item.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 200);
	}
}

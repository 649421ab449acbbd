/*
 * When m_5776_ is false on the user's level, fires an Enderscaleshooter2Entity from the user. For
 * a player, the item from m_21205_ gets a 100-tick cooldown, and m_21011_ is then called for the
 * main hand.
 */
package garretix.procedures;

import garretix.entity.Enderscaleshooter2Entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EnderAxeRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _ent_sa && !_ent_sa.f_19853_.m_5776_())
			Enderscaleshooter2Entity.shoot(_ent_sa.f_19853_, _ent_sa, _ent_sa.f_19853_.m_5822_(), 1, 5, 5);
		if (entity instanceof Player _player)
			_player.m_36335_()
					.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
	}
}

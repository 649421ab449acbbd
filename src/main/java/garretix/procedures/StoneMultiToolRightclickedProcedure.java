/*
 * A living entity on a level that fails m_5776_ fires a HellCobbleShooterEntity. The held stack
 * then gets m_41629_ with amount 1, followed by m_41774_(1) and m_41721_(0) when that returns
 * true, and players get m_41524_ on m_36335_ with the held item and 60.
 */
package garretix.procedures;

import java.util.Random;

import garretix.entity.HellCobbleShooterEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class StoneMultiToolRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
			HellCobbleShooterEntity.shoot(_entity.f_19853_, _entity, _entity.f_19853_.m_5822_(), 1, 3, 1);
		}
		{
			// Entities that are not LivingEntity use ItemStack.f_41583_, so the m_41629_ call acts
			// on that stack rather than on a held one.
			ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_41629_(1, new Random(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
	}
}

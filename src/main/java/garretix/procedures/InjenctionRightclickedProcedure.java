/*
 * When m_5776_ is false, fires an InjectionEntity from the user. A player then has m_36022_ clear
 * up to 1 inventory item whose type matches INJENCTION, so each use spends one injection.
 */
package garretix.procedures;

import garretix.entity.InjectionEntity;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InjenctionRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _ent_sa && !_ent_sa.f_19853_.m_5776_())
			InjectionEntity.shoot(_ent_sa.f_19853_, _ent_sa, _ent_sa.f_19853_.m_5822_(), 1, 5, 5);
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(MinecraftPlusModItems.INJENCTION.get()).m_41720_() == p.m_41720_(), 1,
					_player.f_36095_.m_39730_());
	}
}

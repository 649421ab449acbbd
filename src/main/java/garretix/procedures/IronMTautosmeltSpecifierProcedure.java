package garretix.procedures;

import java.util.Random;

import garretix.entity.HellCobbleShooterEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IronMTautosmeltSpecifierProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Shooting only happens on the server side. The damage and the 60-tick cooldown below run
		// on both sides.
		if ((entity) instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			HellCobbleShooterEntity.shoot(_entity.f_19853_, _entity, _entity.f_19853_.m_5822_(), 1, 3, 1);
		ItemStack _ist = itemstack;
		// damage the tool by one; if that breaks it, remove it from the stack
		if (_ist.m_41629_(1, new Random(), null)) {
			_ist.m_41774_(1);
			_ist.m_41721_(0);
		}
		// Non-player entities still shoot and damage the stack but get no cooldown.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 60);
	}
}

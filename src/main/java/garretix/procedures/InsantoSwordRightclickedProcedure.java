/*
 * Gives the sword two right-click modes chosen by m_6144_ on the user. When it is true, an
 * InjectionEntity is fired, the held item gets a 1200-tick cooldown and the player sees the
 * one-minute notice. Otherwise, if any mob stands in the box of size 4 around the position, the
 * item gets a 600-tick cooldown and InsantorToolsAttack2Procedure runs there.
 */
package garretix.procedures;

import garretix.entity.InjectionEntity;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InsantoSwordRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			if (entity instanceof LivingEntity _ent_sa && !_ent_sa.f_19853_.m_5776_())
				InjectionEntity.shoot(_ent_sa.f_19853_, _ent_sa, _ent_sa.f_19853_.m_5822_(), 4, 3, 2);
			// 1200 ticks is 60 seconds at the standard 20 ticks per second, which matches the
			// one-minute text.
			if (entity instanceof Player _player)
				_player.m_36335_()
						.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 1200);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("§l Cooldown Duration : 1 minute"), (true));
		} else {
			// The AgeableMob test comes first, but both branches do the same thing. With no mob in
			// range, neither runs and no cooldown is set.
			if (!world.m_6443_(AgeableMob.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 600);
				InsantorToolsAttack2Procedure.execute(world, x, y, z);
			} else if (!world.m_6443_(Mob.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
				if (entity instanceof Player _player)
					_player.m_36335_()
							.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 600);
				InsantorToolsAttack2Procedure.execute(world, x, y, z);
			}
		}
	}
}

/*
 * While the head slot holds INSANTO_ARMOR_HELMET, applies effect f_19611_ at amplifier 255 and
 * f_19606_ at amplifier 2, each for 60 ticks with both flags false. They are added again on every
 * call while the helmet is worn. A non-living entity reads as the fallback stack and gets nothing.
 */
package garretix.procedures;

import garretix.init.MinecraftPlusModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class InsantoArmorHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == MinecraftPlusModItems.INSANTO_ARMOR_HELMET.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 60, 255, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, false, false));
		}
	}
}

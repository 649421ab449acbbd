// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
	ARMOR_FEET;

	public boolean m_7454_(Item item) {
		return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
	}
}

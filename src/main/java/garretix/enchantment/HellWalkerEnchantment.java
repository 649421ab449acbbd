/*
 * A rare enchantment in the foot-armour category, valid in whichever slots the caller passes.
 */
package garretix.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HellWalkerEnchantment extends Enchantment {
	public HellWalkerEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, slots);
	}

	/**
	 * Returns 3 in place of the base class value.
	 */
	@Override
	public int m_6586_() {
		return 3;
	}
}

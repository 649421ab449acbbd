/*
 * Declares a food item whose settings all come from one Item.Properties chain, including a
 * FoodProperties built from 6 and 0.7f.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class RiceBowlItem extends Item {
	public RiceBowlItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(16).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(6).m_38758_(0.7f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// Ignores the stack, so every stack gets 32.
		return 32;
	}
}

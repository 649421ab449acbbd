/*
 * A common food item with FoodProperties values 1 and 0f and m_41487_(64); m_8105_ returns 32, as
 * ButterBreadItem does, but no tooltip line is added.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class ButterItem extends Item {
	public ButterItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}
}

/*
 * A food item built with FoodProperties values 8 and 1.25f, m_41487_(64) and uncommon rarity;
 * m_8105_ returns 32, and the item adds one tooltip line.
 */
package garretix.item;

import java.util.List;

import garretix.init.MinecraftPlusModTabs;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ButterBreadItem extends Item {
	public ButterBreadItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(8).m_38758_(1.25f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// It is added after super's lines, so it appears last. The leading § followed by l is
		// Minecraft's bold formatting code for the rest of the text.
		list.add(new TextComponent("§l Dev's Favorite Meal! :P"));
	}
}

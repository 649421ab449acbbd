/*
 * Makes the azalium sword from an anonymous Tier with fixed values. It passes 3 and -3f to
 * SwordItem and places the sword in TAB_UPGRADABLE_MULTI_TOOLS.
 */
package garretix.item;

import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class AzaliumSwordItem extends SwordItem {
	public AzaliumSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2182;
			}

			public float m_6624_() {
				return 15f;
			}

			public float m_6631_() {
				return 26f;
			}

			public int m_6604_() {
				return 9;
			}

			public int m_6601_() {
				return 66;
			}

			public Ingredient m_6282_() {
				// AZALIUM.get() runs each time this ingredient is built, so the item must be
				// registered by then rather than when the sword is constructed.
				return Ingredient.m_43927_(new ItemStack(MinecraftPlusModItems.AZALIUM.get()));
			}
		}, 3, -3f, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
	}
}

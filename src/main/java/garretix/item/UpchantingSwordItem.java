/*
 * Defines a sword built the same way as the silver and obsidian swords. Each of its five Tier
 * constants lies between theirs, and its ingredient comes from the mod's UPCHANTING item.
 */
package garretix.item;

import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class UpchantingSwordItem extends SwordItem {
	public UpchantingSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1004;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 14f;
			}

			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 38;
			}

			public Ingredient m_6282_() {
				// The registry lookup runs on each call rather than when the Tier is created.
				return Ingredient.m_43927_(new ItemStack(MinecraftPlusModItems.UPCHANTING.get()));
			}
		}, 3, -3f, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
	}
}

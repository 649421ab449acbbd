/*
 * Defines a bucket item for the mod's LIGHT_BURNING_DEPTH_FLUID, with its item properties all set
 * in the no-argument constructor.
 */
package garretix.item;

import garretix.init.MinecraftPlusModFluids;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class LightBurningDepthFluidItem extends BucketItem {

	public LightBurningDepthFluidItem() {
		// The properties chain takes Rarity.COMMON and the TAB_UPGRADABLE_MULTI_TOOLS value from
		// MinecraftPlusModTabs.
		super(MinecraftPlusModFluids.LIGHT_BURNING_DEPTH_FLUID,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON)
						.m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
	}
}

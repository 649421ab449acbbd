/*
 * Creates the mod's one creative tab in load() and keeps it in a static field that the item
 * properties read.
 */
package garretix.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MinecraftPlusModTabs {
	/**
	 * Stays null until load() runs, so any item constructed before then passes null to m_41491_.
	 */
	public static CreativeModeTab TAB_UPGRADABLE_MULTI_TOOLS;

	public static void load() {
		TAB_UPGRADABLE_MULTI_TOOLS = new CreativeModeTab("tabupgradable_multi_tools") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(MinecraftPlusModBlocks.DARK_DEPTHS_GRASS.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

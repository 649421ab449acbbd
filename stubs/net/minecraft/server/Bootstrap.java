// Stand-in for Minecraft's Bootstrap: puts the game's own blocks and items in their registries.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	public static void m_135870_() {
		if (Blocks.f_50016_ == null || Items.f_41852_ == null)
			throw new IllegalStateException("Game registries failed to load");
	}
}

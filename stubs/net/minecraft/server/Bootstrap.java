// Stand-in for Minecraft's Bootstrap: puts the game's own blocks, items and the sounds the mod names in their registries.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
	public static void m_135870_() {
		for (String sound : new String[]{"block.lava.extinguish", "entity.silverfish.death", "block.fire.extinguish"})
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(new ResourceLocation(sound)));
		if (Blocks.f_50016_ == null || Items.f_41852_ == null)
			throw new IllegalStateException("Game registries failed to load");
	}
}

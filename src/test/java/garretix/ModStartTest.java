package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModFluids;
import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModParticleTypes;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.RegistryObject;
import start.ClientStart;

class ModStartTest {
	@Test
	void theExampleLoadsEveryRegistryTheTabAndTheSounds() throws Exception {
		ClientStart.load();
		for (Class<?> registry : new Class<?>[]{MinecraftPlusModBlocks.class, MinecraftPlusModItems.class, MinecraftPlusModEntities.class, MinecraftPlusModFluids.class, MinecraftPlusModParticleTypes.class}) {
			for (Field field : registry.getFields()) {
				if (field.get(null) instanceof RegistryObject<?> object)
					assertEquals(object.getId(), ((ForgeRegistryEntry<?>) object.get()).getRegistryName(), field.getName());
			}
		}
		assertEquals(34, ForgeRegistries.ITEMS.getKeys().stream().filter(key -> key.m_135827_().equals("garretix")).count());
		assertSame(MinecraftPlusModItems.DARK_DEPTHS_GRASS.get(), MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS.m_40787_().m_41720_());
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.getRegistryName().m_135827_().equals("garretix"))
				assertSame(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS, item.m_41471_(), item.getRegistryName().toString());
		}
		assertEquals(30, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(key -> key.m_135827_().equals("garretix")).count());
	}
}

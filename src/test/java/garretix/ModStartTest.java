/*
 * Starts the client through ClientStart.load, then checks each mod init class against its Forge
 * registry. Every public RegistryObject field, read statically, must carry the registry name of
 * the entry it resolves to, and the ids from those fields must equal that registry's garretix keys
 * exactly. It then checks the tab's icon, that every garretix item reports that one tab, and that
 * there are 30 garretix sound events.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import garretix.init.MinecraftPlusModBiomes;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModFeatures;
import garretix.init.MinecraftPlusModFluids;
import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModParticleTypes;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import start.ClientStart;

class ModStartTest {
	@Test
	void theExampleLoadsEveryRegistryTheTabAndTheSounds() throws Exception {
		ClientStart.load();
		Object[][] registries = {{MinecraftPlusModBlocks.class, ForgeRegistries.BLOCKS}, {MinecraftPlusModItems.class, ForgeRegistries.ITEMS}, {MinecraftPlusModEntities.class, ForgeRegistries.ENTITIES},
				{MinecraftPlusModFluids.class, ForgeRegistries.FLUIDS}, {MinecraftPlusModParticleTypes.class, ForgeRegistries.PARTICLE_TYPES}, {MinecraftPlusModFeatures.class, ForgeRegistries.FEATURES},
				{MinecraftPlusModBiomes.class, ForgeRegistries.BIOMES}};
		for (Object[] registry : registries) {
			Set<ResourceLocation> ids = new HashSet<>();
			// getFields sees only public fields, so a RegistryObject kept in a non-public field is
			// neither checked nor collected. Its registered key would then make the set comparison
			// below fail.
			for (Field field : ((Class<?>) registry[0]).getFields()) {
				if (field.get(null) instanceof RegistryObject<?> object) {
					assertEquals(object.getId(), ((ForgeRegistryEntry<?>) object.get()).getRegistryName(), field.getName());
					ids.add(object.getId());
				}
			}
			// Both directions are checked here: a garretix key with no field fails, and so does a
			// field id that is not registered. Two fields with one id collapse into a single set
			// entry.
			assertEquals(ids, ((IForgeRegistry<?>) registry[1]).getKeys().stream().filter(key -> key.m_135827_().equals("garretix")).collect(Collectors.toSet()));
		}
		assertSame(MinecraftPlusModItems.DARK_DEPTHS_GRASS.get(), MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS.m_40787_().m_41720_());
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.getRegistryName().m_135827_().equals("garretix"))
				assertSame(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS, item.m_41471_(), item.getRegistryName().toString());
		}
		assertEquals(30, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(key -> key.m_135827_().equals("garretix")).count());
	}
}

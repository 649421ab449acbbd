/*
 * Pairs each menu type from MinecraftPlusModMenus with the constructor of its screen class, once
 * during client setup. The subscriber is bound to the mod bus with Dist.CLIENT, so these screen
 * classes are only touched on the client side.
 */
package garretix.init;

import garretix.client.gui.AbilitiesGuiScreen;
import garretix.client.gui.BicycleGuiScreen;
import garretix.client.gui.CheckTasksDone1Screen;
import garretix.client.gui.CheckTasksDone2Screen;
import garretix.client.gui.IronMTAutoSmeltScreen;
import garretix.client.gui.MilkExtractorGUIScreen;
import garretix.client.gui.MineralsFactoryMenuHelpSectionScreen;
import garretix.client.gui.MineralsFactoryMenuScreen;
import garretix.client.gui.RecycleBinGUIScreen;
import garretix.client.gui.Tasks1Screen;
import garretix.client.gui.Tasks2Screen;
import garretix.client.gui.UpchantingGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinecraftPlusModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the body to the main thread after parallel mod setup. Calling get()
		// here works because the menu registry has been filled before client setup runs.
		event.enqueueWork(() -> {
			// Keep one line per menu type declared in MinecraftPlusModMenus, each passing that
			// type with the screen built for the same menu class to MenuScreens.m_96206_.
			MenuScreens.m_96206_(MinecraftPlusModMenus.ABILITIES_GUI.get(), AbilitiesGuiScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.CHECK_TASKS_DONE1.get(), CheckTasksDone1Screen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.CHECK_TASKS_DONE2.get(), CheckTasksDone2Screen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.IRON_MTAUTO_SMELT.get(), IronMTAutoSmeltScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.MINERALS_FACTORY_MENU_HELP_SECTION.get(), MineralsFactoryMenuHelpSectionScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.TASKS1.get(), Tasks1Screen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.TASKS2.get(), Tasks2Screen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.BICYCLE_GUI.get(), BicycleGuiScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.MILK_EXTRACTOR_GUI.get(), MilkExtractorGUIScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.MINERALS_FACTORY_MENU.get(), MineralsFactoryMenuScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.RECYCLE_BIN_GUI.get(), RecycleBinGUIScreen::new);
			MenuScreens.m_96206_(MinecraftPlusModMenus.UPCHANTING_GUI.get(), UpchantingGUIScreen::new);
		});
	}
}

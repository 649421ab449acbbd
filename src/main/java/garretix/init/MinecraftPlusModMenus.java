/*
 * Declares the mod's menu types in one DeferredRegister under the garretix namespace, with one
 * RegistryObject per menu class. Each entry's supplier hands the menu class's constructor to
 * IForgeMenuType.create, so every such constructor must fit Forge's factory shape of window id,
 * player inventory and FriendlyByteBuf. MinecraftPlusModScreens reads these same RegistryObjects
 * to pair each type with a screen.
 */
package garretix.init;

import garretix.world.inventory.AbilitiesGuiMenu;
import garretix.world.inventory.BicycleGuiMenu;
import garretix.world.inventory.CheckTasksDone1Menu;
import garretix.world.inventory.CheckTasksDone2Menu;
import garretix.world.inventory.IronMTAutoSmeltMenu;
import garretix.world.inventory.MilkExtractorGUIMenu;
import garretix.world.inventory.MineralsFactoryMenuHelpSectionMenu;
import garretix.world.inventory.MineralsFactoryMenuMenu;
import garretix.world.inventory.RecycleBinGUIMenu;
import garretix.world.inventory.Tasks1Menu;
import garretix.world.inventory.Tasks2Menu;
import garretix.world.inventory.UpchantingGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModMenus {
	/**
	 * Entries only come into being once this register is attached to the mod event bus and the
	 * registry event fires, and get() on any field below fails before that. Registering the same
	 * name twice throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "garretix");
	/**
	 * Suppliers run lazily during registration, not when this class loads. Each name becomes the
	 * path of the registry id, so ABILITIES_GUI is stored as garretix:abilities_gui, and renaming
	 * an entry changes that id.
	 */
	public static final RegistryObject<MenuType<AbilitiesGuiMenu>> ABILITIES_GUI = REGISTRY.register("abilities_gui", () -> IForgeMenuType.create(AbilitiesGuiMenu::new));
	public static final RegistryObject<MenuType<CheckTasksDone1Menu>> CHECK_TASKS_DONE1 = REGISTRY.register("check_tasks_done1", () -> IForgeMenuType.create(CheckTasksDone1Menu::new));
	public static final RegistryObject<MenuType<CheckTasksDone2Menu>> CHECK_TASKS_DONE2 = REGISTRY.register("check_tasks_done2", () -> IForgeMenuType.create(CheckTasksDone2Menu::new));
	public static final RegistryObject<MenuType<IronMTAutoSmeltMenu>> IRON_MTAUTO_SMELT = REGISTRY.register("iron_mtauto_smelt", () -> IForgeMenuType.create(IronMTAutoSmeltMenu::new));
	public static final RegistryObject<MenuType<MineralsFactoryMenuHelpSectionMenu>> MINERALS_FACTORY_MENU_HELP_SECTION = REGISTRY.register("minerals_factory_menu_help_section", () -> IForgeMenuType.create(MineralsFactoryMenuHelpSectionMenu::new));
	public static final RegistryObject<MenuType<Tasks1Menu>> TASKS1 = REGISTRY.register("tasks1", () -> IForgeMenuType.create(Tasks1Menu::new));
	public static final RegistryObject<MenuType<Tasks2Menu>> TASKS2 = REGISTRY.register("tasks2", () -> IForgeMenuType.create(Tasks2Menu::new));
	public static final RegistryObject<MenuType<BicycleGuiMenu>> BICYCLE_GUI = REGISTRY.register("bicycle_gui", () -> IForgeMenuType.create(BicycleGuiMenu::new));
	public static final RegistryObject<MenuType<MilkExtractorGUIMenu>> MILK_EXTRACTOR_GUI = REGISTRY.register("milk_extractor_gui", () -> IForgeMenuType.create(MilkExtractorGUIMenu::new));
	public static final RegistryObject<MenuType<MineralsFactoryMenuMenu>> MINERALS_FACTORY_MENU = REGISTRY.register("minerals_factory_menu", () -> IForgeMenuType.create(MineralsFactoryMenuMenu::new));
	public static final RegistryObject<MenuType<RecycleBinGUIMenu>> RECYCLE_BIN_GUI = REGISTRY.register("recycle_bin_gui", () -> IForgeMenuType.create(RecycleBinGUIMenu::new));
	/**
	 * Adding a menu needs an entry here and a matching line in MinecraftPlusModScreens.clientLoad
	 * that pairs the new type with its screen.
	 */
	public static final RegistryObject<MenuType<UpchantingGUIMenu>> UPCHANTING_GUI = REGISTRY.register("upchanting_gui", () -> IForgeMenuType.create(UpchantingGUIMenu::new));
}

package garretix.init;

import garretix.item.AzaliumArmorItem;
import garretix.item.AzaliumSwordItem;
import garretix.item.BedrockShardsExecuterItem;
import garretix.item.BedrockSwordItem;
import garretix.item.BicycleCreatorItem;
import garretix.item.BronzeSwordItem;
import garretix.item.ButterBreadItem;
import garretix.item.ButterItem;
import garretix.item.CapsylliumSwordItem;
import garretix.item.LightBurningDepthFluidItem;
import garretix.item.ObsidianSwordItem;
import garretix.item.RiceBowlItem;
import garretix.item.RicePlantItemItem;
import garretix.item.SilverSwordItem;
import garretix.item.UpchantingItem;
import garretix.item.UpchantingSwordItem;
import garretix.item.YogurtItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "garretix");
	public static final RegistryObject<Item> AZALIUM_ARMOR_HELMET = REGISTRY.register("azalium_armor_helmet", () -> new AzaliumArmorItem.Helmet());
	public static final RegistryObject<Item> AZALIUM_ARMOR_CHESTPLATE = REGISTRY.register("azalium_armor_chestplate", () -> new AzaliumArmorItem.Chestplate());
	public static final RegistryObject<Item> AZALIUM_ARMOR_LEGGINGS = REGISTRY.register("azalium_armor_leggings", () -> new AzaliumArmorItem.Leggings());
	public static final RegistryObject<Item> AZALIUM_ARMOR_BOOTS = REGISTRY.register("azalium_armor_boots", () -> new AzaliumArmorItem.Boots());
	public static final RegistryObject<Item> AZALIUM_SWORD = REGISTRY.register("azalium_sword", () -> new AzaliumSwordItem());
	public static final RegistryObject<Item> BEDROCK_SWORD = REGISTRY.register("bedrock_sword", () -> new BedrockSwordItem());
	public static final RegistryObject<Item> BRONZE_SWORD = REGISTRY.register("bronze_sword", () -> new BronzeSwordItem());
	public static final RegistryObject<Item> CAPSYLLIUM_SWORD = REGISTRY.register("capsyllium_sword", () -> new CapsylliumSwordItem());
	public static final RegistryObject<Item> OBSIDIAN_SWORD = REGISTRY.register("obsidian_sword", () -> new ObsidianSwordItem());
	public static final RegistryObject<Item> SILVER_SWORD = REGISTRY.register("silver_sword", () -> new SilverSwordItem());
	public static final RegistryObject<Item> UPCHANTING_SWORD = REGISTRY.register("upchanting_sword", () -> new UpchantingSwordItem());
	public static final RegistryObject<Item> BUTTER = REGISTRY.register("butter", () -> new ButterItem());
	public static final RegistryObject<Item> BUTTER_BREAD = REGISTRY.register("butter_bread", () -> new ButterBreadItem());
	public static final RegistryObject<Item> RICE_BOWL = REGISTRY.register("rice_bowl", () -> new RiceBowlItem());
	public static final RegistryObject<Item> YOGURT = REGISTRY.register("yogurt", () -> new YogurtItem());
	public static final RegistryObject<Item> RICE_PLANT_ITEM = REGISTRY.register("rice_plant_item", () -> new RicePlantItemItem());
	public static final RegistryObject<Item> UPCHANTING = REGISTRY.register("upchanting", () -> new UpchantingItem());
	public static final RegistryObject<Item> BEDROCK_SHARDS_EXECUTER = REGISTRY.register("bedrock_shards_executer", () -> new BedrockShardsExecuterItem());
	public static final RegistryObject<Item> LIGHT_BURNING_DEPTH_FLUID_BUCKET = REGISTRY.register("light_burning_depth_fluid_bucket", () -> new LightBurningDepthFluidItem());
	public static final RegistryObject<Item> BICYCLE_CREATOR = REGISTRY.register("bicycle_creator", () -> new BicycleCreatorItem());
	public static final RegistryObject<Item> AZALIUM = REGISTRY.register("azalium", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> SILVER_INGOT = REGISTRY.register("silver_ingot", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> BRONZE_INGOT = REGISTRY.register("bronze_ingot", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> CAPSYLLIUM = REGISTRY.register("capsyllium", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> EXCELLIUM = REGISTRY.register("excellium", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> COAL_NUGGET = REGISTRY.register("coal_nugget", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> CHEEZE = REGISTRY.register("cheeze", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> BEDROCK_SHARD = REGISTRY.register("bedrock_shard", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> INSANTOR_SOUL = REGISTRY.register("insantor_soul", () -> new Item(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS)));
	public static final RegistryObject<Item> VALKOST_WOOD = block(MinecraftPlusModBlocks.VALKOST_WOOD, MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS);
	public static final RegistryObject<Item> DARK_DEPTHS_GRASS = block(MinecraftPlusModBlocks.DARK_DEPTHS_GRASS, MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS);
	public static final RegistryObject<Item> RICE_PLANT_FULLY_GROWN = block(MinecraftPlusModBlocks.RICE_PLANT_FULLY_GROWN, MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS);
	public static final RegistryObject<Item> CHEESE_TRAP = block(MinecraftPlusModBlocks.CHEESE_TRAP, MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS);
	public static final RegistryObject<Item> CHEESE_TRAPPED = block(MinecraftPlusModBlocks.CHEESE_TRAPPED, MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS);

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}

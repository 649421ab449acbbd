/*
 * Defines azalium armor as an abstract ArmorItem whose constructor builds an anonymous
 * ArmorMaterial with fixed numbers. Four nested subclasses pick the equipment slot, put the item
 * in TAB_UPGRADABLE_MULTI_TOOLS and return a fixed texture path. Each constructor call creates its
 * own material instance, so the pieces share values but not the object. The ingredient from
 * m_6230_ reads MinecraftPlusModItems.AZALIUM only when it is asked for, so that item must be
 * registered by then rather than when the armor is built.
 */
package garretix.item;

import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AzaliumArmorItem extends ArmorItem {
	public AzaliumArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The slot's m_20749_ value indexes a four-entry table, and the result is scaled
				// by 71. Index 0 gives 13 * 71 = 923 and index 3 gives 11 * 71 = 781; any index
				// outside 0–3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 71;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Uses the same indexing as m_7366_ but without scaling, so index 2 gives 18, with
				// the same 0–3 range.
				return new int[]{7, 16, 18, 9}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 42;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(MinecraftPlusModItems.AZALIUM.get()));
			}

			@Override
			public String m_6082_() {
				return "azalium_armor";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends AzaliumArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// All arguments are ignored. Helmet, Chestplate and Boots return layer_1, and only
			// Leggings uses layer_2.
			return "garretix:textures/models/armor/azalium_layer_1.png";
		}
	}

	public static class Chestplate extends AzaliumArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "garretix:textures/models/armor/azalium_layer_1.png";
		}
	}

	public static class Leggings extends AzaliumArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "garretix:textures/models/armor/azalium_layer_2.png";
		}
	}

	public static class Boots extends AzaliumArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "garretix:textures/models/armor/azalium_layer_1.png";
		}
	}
}

/*
 * Defines an axe item built on an anonymous Tier whose methods return fixed constants, passing 1
 * and -3f to AxeItem. Its m_7203_ override also calls EnderAxeRightclickedProcedure with the
 * player.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.EnderAxeRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EnderAxeItem extends AxeItem {
	public EnderAxeItem() {
		// Every EnderAxeItem gets its own Tier instance. m_6282_ builds an Ingredient from a new
		// ItemStack of Items.f_42584_ on every call.
		super(new Tier() {
			public int m_6609_() {
				return 1800;
			}

			public float m_6624_() {
				return 14f;
			}

			public float m_6631_() {
				return 18f;
			}

			public int m_6604_() {
				return 8;
			}

			public int m_6601_() {
				return 40;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42584_));
			}
		}, 1, -3f, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// AxeItem's own m_7203_ runs first, and its result is returned as is, whatever the
		// procedure does.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		EnderAxeRightclickedProcedure.execute(entity);
		return ar;
	}
}

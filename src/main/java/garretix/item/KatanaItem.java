/*
 * Defines a sword item on an anonymous Tier of constants, with 3 and -3f passed to SwordItem,
 * whose m_7203_ override also hands the player to KatanaRightclickedProcedure.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.KatanaRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class KatanaItem extends SwordItem {
	public KatanaItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1500;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 14f;
			}

			public int m_6604_() {
				return 6;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				// Builds an Ingredient from a new ItemStack of Items.f_42416_ each time it is
				// called.
				return Ingredient.m_43927_(new ItemStack(Items.f_42416_));
			}
		}, 3, -3f, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// SwordItem's result is taken before the procedure runs and is returned unchanged, so the
		// procedure has no say in the returned holder.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		KatanaRightclickedProcedure.execute(entity);
		return ar;
	}
}

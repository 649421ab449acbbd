/*
 * Defines a pickaxe item on an anonymous Tier of constants, with 1 and -3f passed to PickaxeItem.
 * The tier matches InsantoSwordItem's except m_6631_, which is 12 here and 28 there. After the
 * superclass handles m_6813_, the file runs InsantoPickaxeBlockDestroyedWithToolProcedure.
 */
package garretix.item;

import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.InsantoPickaxeBlockDestroyedWithToolProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class InsantoPickaxeItem extends PickaxeItem {
	public InsantoPickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 16f;
			}

			public float m_6631_() {
				return 12f;
			}

			public int m_6604_() {
				return 10;
			}

			public int m_6601_() {
				return 70;
			}

			public Ingredient m_6282_() {
				// Rebuilds the ingredient from MinecraftPlusModItems.INSANTOR_SOUL on every call,
				// so that item must be registered before this runs.
				return Ingredient.m_43927_(new ItemStack(MinecraftPlusModItems.INSANTOR_SOUL.get()));
			}
		}, 1, -3f, new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS));
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// retval comes from PickaxeItem alone. The procedure takes the world and the block's x, y
		// and z from pos, and it runs whatever retval is.
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		InsantoPickaxeBlockDestroyedWithToolProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}
}

/*
 * Declares a food item built like the rice bowl but with smaller constants. Using it on a block
 * also runs RicePlantItemRightclickedOnBlockProcedure.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.RicePlantItemRightclickedOnBlockProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class RicePlantItemItem extends Item {
	public RicePlantItemItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(16).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 16;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The inherited result is captured first and returned unchanged, so nothing the procedure
		// does affects it.
		InteractionResult retval = super.m_6225_(context);
		// Passes the three components of the position from m_8083_ and the entity from m_43723_.
		// There is no side check here, so the procedure runs wherever this method runs.
		RicePlantItemRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43723_());
		return retval;
	}
}

/*
 * An uncommon item that forwards each use on a block to
 * BedrockShardsExecuterRightclickedOnBlockProcedure; m_6164_ and m_8105_ return the fixed values
 * EAT and 0.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.BedrockShardsExecuterRightclickedOnBlockProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;

public class BedrockShardsExecuterItem extends Item {
	public BedrockShardsExecuterItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41503_(100).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The vanilla result is taken first and returned unchanged, so the procedure runs after it
		// but cannot alter what the interaction reports. The procedure gets m_43725_, three
		// coordinates from one m_8083_ position, m_43723_ and the stack.
		InteractionResult retval = super.m_6225_(context);
		BedrockShardsExecuterRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return retval;
	}
}

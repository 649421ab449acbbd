/*
 * Defines an item in TAB_UPGRADABLE_MULTI_TOOLS, with 16 and Rarity.COMMON set on its properties,
 * whose m_7203_ override runs InjenctionRightclickedProcedure with the player.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.InjenctionRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class InjenctionItem extends Item {
	public InjenctionItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure runs after the superclass call on every invocation, and it has no effect
		// on the returned holder.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		InjenctionRightclickedProcedure.execute(entity);
		return ar;
	}
}

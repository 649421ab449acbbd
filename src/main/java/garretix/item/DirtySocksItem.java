/*
 * Defines an item whose m_7203_ override forwards the player and the stack from the superclass
 * result to DirtySocksRightclickedProcedure.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.DirtySocksRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DirtySocksItem extends Item {
	public DirtySocksItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// ar.m_19095_() reads the stack held in the superclass result, so the procedure receives
		// that object. The holder itself is returned without change.
		DirtySocksRightclickedProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}

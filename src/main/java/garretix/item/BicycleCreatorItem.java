/*
 * An epic item limited by m_41487_(1) that runs BicycleCreatorItemIsCraftedsmeltedProcedure on the
 * player after the vanilla m_7836_ handling. Its client-only m_5812_ always returns true.
 */
package garretix.item;

import garretix.init.MinecraftPlusModTabs;
import garretix.procedures.BicycleCreatorItemIsCraftedsmeltedProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BicycleCreatorItem extends Item {
	public BicycleCreatorItem() {
		super(new Item.Properties().m_41491_(MinecraftPlusModTabs.TAB_UPGRADABLE_MULTI_TOOLS).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		// super runs first, so the vanilla behaviour completes before the procedure acts. The
		// procedure receives only the Player, not the stack or the level.
		super.m_7836_(itemstack, world, entity);
		BicycleCreatorItemIsCraftedsmeltedProcedure.execute(entity);
	}
}

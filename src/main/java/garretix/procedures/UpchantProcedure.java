/*
 * Upgrades enchantments at a block whose item handler holds an item in slot 0 and Upchanting gems
 * in slot 1. It runs only on the server and only where a block entity exists. A missing or short
 * gem stack sends the player a message and changes nothing. Otherwise each enchantment level is
 * raised and eight gems are removed from slot 1.
 */
package garretix.procedures;

import java.util.HashMap;
import java.util.Map;

import garretix.init.MinecraftPlusModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * With eight Upchanting gems in slot 1, raises every enchantment on the item in slot 0 by one level and uses the gems.
 */
public class UpchantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		if (blockEntity == null || world.m_5776_())
			return;
		// Nothing runs unless the block entity offers an item handler. setStackInSlot later casts
		// that handler to IItemHandlerModifiable, so a handler of any other kind throws
		// ClassCastException.
		blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			ItemStack gems = capability.getStackInSlot(1);
			// Fewer than eight gems, or a different item in slot 1, stops here.
			if (gems.m_41720_() != MinecraftPlusModItems.UPCHANTING.get() || gems.m_41613_() < 8) {
				if (entity instanceof Player _player)
					_player.m_5661_(new TextComponent("\u00A7l\u00A74 Please insert 8 Upchanting Gems."), (true));
				return;
			}
			ItemStack _ist = capability.getStackInSlot(0);
			// Edits go to a HashMap copy that is then written back whole. No cap applies, so
			// Sharpness 5 becomes 6. An item without enchantments stays the same, yet the gems are
			// still spent.
			Map<Enchantment, Integer> _enchantments = new HashMap<>(EnchantmentHelper.m_44831_(_ist));
			_enchantments.replaceAll((enchantment, level) -> level + 1);
			EnchantmentHelper.m_44865_(_enchantments, _ist);
			// A copy of the gem stack is changed and written back. For example 10 gems leave 2,
			// and 8 gems leave a stack for which m_41619_ is true, so ItemStack.f_41583_ is stored
			// instead.
			ItemStack _stk = gems.m_41777_();
			_stk.m_41774_(8);
			((IItemHandlerModifiable) capability).setStackInSlot(1, _stk.m_41619_() ? ItemStack.f_41583_ : _stk);
		});
	}
}

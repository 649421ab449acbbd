/*
 * Handles slot 0 of the item handler at (x, y, z): the item found there picks one of two branches
 * that make the same three slot writes, and the second branch first acts on the player's own
 * inventory. Each read and write looks up the block entity again and goes through its item handler
 * capability, so nothing is cached between steps. A write is skipped when there is no block
 * entity, no capability, or a handler that is not IItemHandlerModifiable.
 */
package garretix.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Both branches write a one-item stack of Items.f_42446_ into slot 0 of the block at (x, y, z) and
 * shrink slots 1 and 3 by one. Only players in the else branch get the extra inventory
 * step.
 */
public class SlotTaken2Procedure {
	/**
	 * A null entity returns at once, so no slot changes even though the block writes themselves
	 * never use the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The helper starts from ItemStack.f_41583_ and replaces it with slot data only when the
		// block entity exists and exposes the capability, so a missing handler still gives a stack
		// to test instead of null; the test compares items by identity with ==.
		if (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slotid).m_41777_());
					});
				return _retval.get();
			}
		}.getItemStack(world, new BlockPos(x, y, z), 0).m_41720_() == Items.f_42455_) {
			{
				BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (blockEntity != null) {
					int _sltid = 0;
					// The stack is built fresh and handed whole to setStackInSlot, so it replaces
					// whatever slot 0 held rather than merging with it.
					ItemStack _setstack = new ItemStack(Items.f_42446_);
					_setstack.m_41764_(1);
					blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (blockEntity != null) {
					int _sltid = 1;
					int _amount = 1;
					blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							// Reads the slot, passes its stack through m_41777_ and then m_41774_
							// with _amount, and writes the result back with setStackInSlot; only
							// that write-back changes the slot, so a handler that is not
							// IItemHandlerModifiable leaves it as it was.
							ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
							_stk.m_41774_(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _stk);
						}
					});
				}
			}
			{
				BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (blockEntity != null) {
					int _sltid = 3;
					int _amount = 1;
					blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							// This is the same read, change and write-back as for slot 1, applied
							// to slot 3. It makes its own block entity lookup, so it is skipped on
							// its own if the block entity is gone by now.
							ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
							_stk.m_41774_(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _stk);
						}
					});
				}
			}
		} else {
			// Only a Player reaches this step. It calls m_36022_ on the player's inventory with a
			// predicate matching any stack whose item is Items.f_42455_ (the item the if tested
			// for), the count 1 and a value taken from f_36095_. Other entities go straight to the
			// slot writes.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42455_);
				_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1,
						_player.f_36095_.m_39730_());
			}
			{
				// From here on, the else branch repeats the first branch's three slot writes
				// unchanged, so the block ends in the same state either way.
				BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (blockEntity != null) {
					int _sltid = 0;
					ItemStack _setstack = new ItemStack(Items.f_42446_);
					_setstack.m_41764_(1);
					blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (blockEntity != null) {
					int _sltid = 1;
					int _amount = 1;
					blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
							_stk.m_41774_(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _stk);
						}
					});
				}
			}
			{
				BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
				if (blockEntity != null) {
					int _sltid = 3;
					int _amount = 1;
					blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
							_stk.m_41774_(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _stk);
						}
					});
				}
			}
		}
	}
}

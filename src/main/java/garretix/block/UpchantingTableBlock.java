/*
 * A block backed by an UpchantingTableBlockEntity that opens a menu when used and drops its stored
 * items when it is replaced. m_142194_ creates the block entity, and m_6227_ opens an
 * UpchantingGUIMenu titled "Upchanting Table" for a server-side player. m_6810_ reads the entity's
 * item handler before passing removal on to Block.
 */
package garretix.block;

import io.netty.buffer.Unpooled;

import garretix.block.entity.UpchantingTableBlockEntity;
import garretix.world.inventory.UpchantingGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.network.NetworkHooks;

public class UpchantingTableBlock extends Block implements EntityBlock {
	public UpchantingTableBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 6f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer opens the menu; for any other player nothing is opened here.
		if (entity instanceof ServerPlayer player) {
			// NetworkHooks.openGui also sends pos to the client with the open request, so the
			// client can build its own menu for the same block.
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Upchanting Table");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer that holds only pos, written by
					// m_130064_, which is the same data openGui sends to the client.
					return new UpchantingGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// SUCCESS is returned whether or not a menu was opened, for any player and hand.
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Items drop only when state and newState give different m_60734_() results, and only if
		// the block entity at pos is an UpchantingTableBlockEntity.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof UpchantingTableBlockEntity be) {
			be.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				// Each of the handler's 2 slots is checked. A stack whose m_41619_() is false
				// becomes an item entity offset by 0.5 on each axis, so a block at (4, 60, 4)
				// drops at (4.5, 60.5, 4.5).
				for (int i = 0; i < capability.getSlots(); i++) {
					if (!capability.getStackInSlot(i).m_41619_())
						world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, capability.getStackInSlot(i)));
				}
			});
		}
		// Passed to Block only after the drops, so the item handler is read while the entity can
		// still be looked up at pos.
		super.m_6810_(state, world, pos, newState, isMoving);
	}

	/**
	 * Each call returns a new UpchantingTableBlockEntity for the given pos and state; its entity
	 * type is looked up inside that constructor.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new UpchantingTableBlockEntity(pos, state);
	}
}

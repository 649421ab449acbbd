/*
 * Opens the BicycleGui menu for a server-side player, but only while m_20202_ of the player is a
 * BicycleEntity. Otherwise it shows a message.
 */
package garretix.procedures;

import io.netty.buffer.Unpooled;

import garretix.entity.BicycleEntity;
import garretix.world.inventory.BicycleGuiMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class BicycleInvOpenOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Non-server players and other entities return without a message.
		if (!(entity instanceof ServerPlayer _ent))
			return;
		// If m_20202_ returns anything other than a BicycleEntity, including null, the player is
		// told they are not riding one.
		if (!(entity.m_20202_() instanceof BicycleEntity)) {
			_ent.m_5661_(new TextComponent("\u00A7l You are not riding a bicycle."), (true));
			return;
		}
		// Built from the caller's x, y, z and shared by openGui and the buffer handed to
		// BicycleGuiMenu.
		BlockPos _bpos = new BlockPos(x, y, z);
		NetworkHooks.openGui(_ent, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return new TextComponent("BicycleGui");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return new BicycleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
			}
		}, _bpos);
	}
}

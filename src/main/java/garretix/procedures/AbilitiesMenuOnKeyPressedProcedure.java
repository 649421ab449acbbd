/*
 * Opens the AbilitiesGui menu for a server-side player at the block position of (x, y, z) and
 * plays a mod sound there. Any other entity, including a non-server player, gets nothing.
 */
package garretix.procedures;

import io.netty.buffer.Unpooled;

import garretix.world.inventory.AbilitiesGuiMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class AbilitiesMenuOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof ServerPlayer _ent) {
			// The same _bpos goes into openGui and into the buffer given to the menu, so both
			// sides see one position.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("AbilitiesGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holds only _bpos, written with m_130064_, for
					// AbilitiesGuiMenu to read.
					return new AbilitiesGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
			// The sound is looked up in the Forge sound registry by id, at volume 1 and pitch 1,
			// in the PLAYERS category.
			_ent.f_19853_.m_5594_(null, _bpos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:open_abilities_gui")), SoundSource.PLAYERS, 1, 1);
		}
	}
}

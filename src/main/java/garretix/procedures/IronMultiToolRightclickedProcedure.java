package garretix.procedures;

import io.netty.buffer.Unpooled;

import java.util.Random;

import garretix.entity.HellCobbleShooterEntity;
import garretix.world.inventory.IronMTAutoSmeltMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class IronMultiToolRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When sneaking, only the menu opens, and nothing is shot or damaged. Otherwise the branch
		// below acts on the main-hand stack.
		if ((entity.m_6144_())) {
			if (entity instanceof ServerPlayer _ent) {
				// The same _bpos goes to openGui and into the menu's buffer, so both see one
				// position built from the doubles.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("IronMTAutoSmelt");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The buffer holds only _bpos, written by m_130064_, so
						// IronMTAutoSmeltMenu must read exactly that.
						return new IronMTAutoSmeltMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if ((entity) instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				HellCobbleShooterEntity.shoot(_entity.f_19853_, _entity, _entity.f_19853_.m_5822_(), 1, 3, 1);
			// A non-living entity gets the empty stack here.
			ItemStack _ist = entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_;
			// damage the tool by one; if that breaks it, remove it from the stack
			if (_ist.m_41629_(1, new Random(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
			// The main-hand stack is read again here, after the possible shrink above.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
		}
	}
}

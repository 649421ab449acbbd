/*
 * Turns a client key message into a server call of BicycleInvOpenOnKeyPressedProcedure for the
 * player who sent it. The message holds type and pressedms as two ints. buffer and the
 * FriendlyByteBuf constructor must keep the same order. handler queues pressAction on the main
 * thread, and registerMessage wires the codec and handler in through
 * MinecraftPlusMod.addNetworkMessage at common setup.
 */
package garretix.network;

import java.util.function.Supplier;

import garretix.MinecraftPlusMod;
import garretix.procedures.BicycleInvOpenOnKeyPressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BicycleInvOpenMessage {
	int type, pressedms;

	public BicycleInvOpenMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BicycleInvOpenMessage(FriendlyByteBuf buffer) {
		// Same read order as the write order in buffer: type, then pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BicycleInvOpenMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BicycleInvOpenMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread so the procedure can touch the world; the sender is read
		// from this packet's context.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Anything other than type 0 is ignored; type 0 passes the player's world, coordinates and
		// the player.
		if (type == 0)
			BicycleInvOpenOnKeyPressedProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinecraftPlusMod.addNetworkMessage(BicycleInvOpenMessage.class, BicycleInvOpenMessage::buffer, BicycleInvOpenMessage::new, BicycleInvOpenMessage::handler);
	}
}

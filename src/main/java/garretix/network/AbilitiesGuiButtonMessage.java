/*
 * Carries a button id and a block position from client to server and turns them into a call to
 * AbilitiesUpgradeProcedure. The int constructor builds the message for sending, buffer encodes
 * it, the FriendlyByteBuf constructor decodes it, and handler runs the action on the main thread.
 * registerMessage hands these to MinecraftPlusMod.addNetworkMessage during common setup.
 */
package garretix.network;

import java.util.function.Supplier;

import garretix.MinecraftPlusMod;
import garretix.procedures.AbilitiesUpgradeProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbilitiesGuiButtonMessage {
	private final int buttonID, x, y, z;

	public AbilitiesGuiButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes: buttonID, x, y, z. Changing one order
		// without the other shifts every field.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AbilitiesGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AbilitiesGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AbilitiesGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action off the network thread onto the main thread, where the
		// world can be touched. The packet is marked handled straight away, before that work has
		// run.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Each id from 0 to 5 runs AbilitiesUpgradeProcedure with that same number, so buttonID 3
	 * passes 3. Any other id, negative or above 5, does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			AbilitiesUpgradeProcedure.execute(world, x, y, z, entity, 0);
		}
		if (buttonID == 1) {
			AbilitiesUpgradeProcedure.execute(world, x, y, z, entity, 1);
		}
		if (buttonID == 2) {
			AbilitiesUpgradeProcedure.execute(world, x, y, z, entity, 2);
		}
		if (buttonID == 3) {
			AbilitiesUpgradeProcedure.execute(world, x, y, z, entity, 3);
		}
		if (buttonID == 4) {
			AbilitiesUpgradeProcedure.execute(world, x, y, z, entity, 4);
		}
		if (buttonID == 5) {
			AbilitiesUpgradeProcedure.execute(world, x, y, z, entity, 5);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinecraftPlusMod.addNetworkMessage(AbilitiesGuiButtonMessage.class, AbilitiesGuiButtonMessage::buffer, AbilitiesGuiButtonMessage::new, AbilitiesGuiButtonMessage::handler);
	}
}

/*
 * Decodes a four-int button message (id, x, y, z) and, on the enqueued work thread, runs one of
 * three procedures for the sending player. Encoding in buffer and decoding in the buffer
 * constructor must keep the same field order. registerMessage adds the codec and handler to
 * MinecraftPlusMod during common setup.
 */
package garretix.network;

import java.util.function.Supplier;

import garretix.MinecraftPlusMod;
import garretix.procedures.OpenCheckTasksDone2Procedure;
import garretix.procedures.Tasks2CheckAllProcedure;
import garretix.procedures.TasksOnKeyPressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Tasks2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order here must match buffer: buttonID, x, y, z.
	 */
	public Tasks2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Tasks2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Tasks2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Tasks2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued with enqueueWork instead of running inside the handler. The sender
		// from the context becomes the entity passed to the procedures.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Id 0 runs Tasks2CheckAll, 1 runs TasksOnKeyPressed and 2 runs OpenCheckTasksDone2. Other ids
	 * are ignored. For id 1 the position comes from the message, not from the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			Tasks2CheckAllProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			TasksOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenCheckTasksDone2Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MinecraftPlusMod.addNetworkMessage(Tasks2ButtonMessage.class, Tasks2ButtonMessage::buffer, Tasks2ButtonMessage::new, Tasks2ButtonMessage::handler);
	}
}

/*
 * The constructor runs when the mod is constructed. It loads the tabs, then attaches each content
 * REGISTRY to the mod event bus, so those registries are on the bus before the bus posts its
 * registry events (ClientStart.load keeps this same order). The class also owns one network
 * channel and a running message id. Each addNetworkMessage call registers a message type under the
 * next id, starting at 0.
 */
package garretix;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import garretix.init.MinecraftPlusModBiomes;
import garretix.init.MinecraftPlusModBlockEntities;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModEnchantments;
import garretix.init.MinecraftPlusModEntities;
import garretix.init.MinecraftPlusModFeatures;
import garretix.init.MinecraftPlusModFluids;
import garretix.init.MinecraftPlusModItems;
import garretix.init.MinecraftPlusModMenus;
import garretix.init.MinecraftPlusModParticleTypes;
import garretix.init.MinecraftPlusModTabs;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("garretix")
public class MinecraftPlusMod {
	public static final String MODID = "garretix";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named garretix:garretix and reports version "1". Both the client and the
	 * server predicate accept only a version equal to "1", so a peer that reports any other
	 * version string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The next id to hand out: the first registered message gets 0, the second gets 1, and so on.
	 * Nothing resets it.
	 */
	private static int messageID = 0;

	public MinecraftPlusMod() {
		MinecraftPlusModTabs.load();
		// Attaching in the constructor puts every REGISTRY on the bus before any registry event is
		// posted to it.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MinecraftPlusModBlocks.REGISTRY.register(bus);
		MinecraftPlusModItems.REGISTRY.register(bus);
		MinecraftPlusModBlockEntities.REGISTRY.register(bus);
		MinecraftPlusModEntities.REGISTRY.register(bus);
		MinecraftPlusModFluids.REGISTRY.register(bus);
		MinecraftPlusModFeatures.REGISTRY.register(bus);
		MinecraftPlusModBiomes.REGISTRY.register(bus);
		MinecraftPlusModMenus.REGISTRY.register(bus);
		MinecraftPlusModEnchantments.REGISTRY.register(bus);
		MinecraftPlusModParticleTypes.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers under the current id and then increments it, so ids follow call order. Both
		// sides must register the same messages in the same order, and each encoder must write
		// what its decoder reads.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}

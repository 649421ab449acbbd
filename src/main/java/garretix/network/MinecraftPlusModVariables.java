/*
 * Keeps one set of world-wide values (mana, task strings, counters, six ability levels, flags and
 * a stored item) in a SavedData object and mirrors it to clients. On the server, MapVariables.get
 * fetches the instance from level data storage under DATA_NAME; on the client it returns a static
 * copy that SavedDataSyncMessage replaces whenever a sync arrives. Clients receive changes when
 * code calls syncData, which broadcasts to all players, and each player also gets a full copy on
 * login. The sync packet uses the same CompoundTag layout as saving, so read and m_7176_ must stay
 * in step.
 */
package garretix.network;

import java.util.function.Supplier;

import garretix.MinecraftPlusMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MinecraftPlusModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message's codec and handler during common setup, before any login or
		// syncData call can send it.
		MinecraftPlusMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	/**
	 * With no bus argument, this nested class listens on the default Forge event bus, where player
	 * login events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only this player a full snapshot at login, so their clientSide copy starts
			// current even if syncData has not run since; skipped when m_5776_ is true.
			if (!event.getPlayer().f_19853_.m_5776_())
				MinecraftPlusMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getPlayer()), new SavedDataSyncMessage(MapVariables.get(event.getPlayer().f_19853_)));
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "garretix_mapvars";
		public double manaPoints = 0;
		public String tasks_done_1 = "";
		public String tasks_done_2 = "";
		public double autosmeltitemsnumber = 0;
		public double rats_catched = 0;
		public ItemStack itemInsertedmineralsFactory = ItemStack.f_41583_;
		public boolean factory_working = false;
		/**
		 * Six slots, stored under the keys abilityLevel0 through abilityLevel5; changing the
		 * length changes which keys read and m_7176_ use.
		 */
		public double[] abilityLevels = new double[6];
		public double mobs_killed = 0;
		public double blocks_broken = 0;
		public double blocks_placed = 0;
		public boolean dark_depths_visited = false;
		public double dark_depths_ticks = 0;
		public boolean insantor_killed = false;
		public boolean vampire_killed = false;

		/**
		 * Builds a fresh instance with default field values, then overwrites them from the tag;
		 * used both by storage loading and by sync-packet decoding.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			manaPoints = nbt.m_128459_("manaPoints");
			tasks_done_1 = nbt.m_128461_("tasks_done_1");
			tasks_done_2 = nbt.m_128461_("tasks_done_2");
			autosmeltitemsnumber = nbt.m_128459_("autosmeltitemsnumber");
			rats_catched = nbt.m_128459_("rats_catched");
			itemInsertedmineralsFactory = ItemStack.m_41712_(nbt.m_128469_("itemInsertedmineralsFactory"));
			factory_working = nbt.m_128471_("factory_working");
			// Example: i = 3 reads the key abilityLevel3 into abilityLevels[3].
			for (int i = 0; i < abilityLevels.length; i++)
				abilityLevels[i] = nbt.m_128459_("abilityLevel" + i);
			mobs_killed = nbt.m_128459_("mobs_killed");
			blocks_broken = nbt.m_128459_("blocks_broken");
			blocks_placed = nbt.m_128459_("blocks_placed");
			dark_depths_visited = nbt.m_128471_("dark_depths_visited");
			dark_depths_ticks = nbt.m_128459_("dark_depths_ticks");
			insantor_killed = nbt.m_128471_("insantor_killed");
			vampire_killed = nbt.m_128471_("vampire_killed");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("manaPoints", manaPoints);
			nbt.m_128359_("tasks_done_1", tasks_done_1);
			nbt.m_128359_("tasks_done_2", tasks_done_2);
			nbt.m_128347_("autosmeltitemsnumber", autosmeltitemsnumber);
			nbt.m_128347_("rats_catched", rats_catched);
			nbt.m_128365_("itemInsertedmineralsFactory", itemInsertedmineralsFactory.m_41739_(new CompoundTag()));
			nbt.m_128379_("factory_working", factory_working);
			for (int i = 0; i < abilityLevels.length; i++)
				nbt.m_128347_("abilityLevel" + i, abilityLevels[i]);
			nbt.m_128347_("mobs_killed", mobs_killed);
			nbt.m_128347_("blocks_broken", blocks_broken);
			nbt.m_128347_("blocks_placed", blocks_placed);
			nbt.m_128379_("dark_depths_visited", dark_depths_visited);
			nbt.m_128347_("dark_depths_ticks", dark_depths_ticks);
			nbt.m_128379_("insantor_killed", insantor_killed);
			nbt.m_128379_("vampire_killed", vampire_killed);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Calls m_77762_ on this instance first, then sends the whole object to every player
			// through PacketDistributor.ALL, but only when world is a Level whose m_5776_ is
			// false.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				MinecraftPlusMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy, replaced as a whole by each incoming SavedDataSyncMessage; until the first
		 * one arrives it holds default field values.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Every ServerLevelAccessor is routed through its server to the data storage of the
			// Level.f_46428_ level, with load, the no-arg constructor and DATA_NAME passed in, so
			// all server callers share one key; any other accessor gets clientSide.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_142572_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding reads a CompoundTag from the buffer and turns it into a new MapVariables
			// through load.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes the whole object through m_7176_ into a fresh tag, so the packet carries
			// exactly the fields and keys used for saving.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a reception on the client replaces clientSide; a copy arriving on the
				// server is ignored, leaving server data untouched.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}

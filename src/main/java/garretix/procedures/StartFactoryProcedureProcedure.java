/*
 * Checks the item in slot 0 of the block at (x, y, z). When it passes, the code records the item
 * in the world's MapVariables, plays a sound by server command, sets factory_working, empties slot
 * 0 and registers a one-shot server-tick listener. After 6000 end-phase ticks the listener inserts
 * three of the recorded item into slot 1, clears factory_working, messages the player and
 * unregisters itself. Each MapVariables change is followed at once by syncData.
 */
package garretix.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Starts the factory only when slot 0 holds exactly one item tagged
 * garretix:factory_minerals. Every other case sends the player a message and calls m_6915_.
 */
public class StartFactoryProcedureProcedure {
	/**
	 * A null entity returns before any check, so nothing is read or changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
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
		}.getItemStack(world, new BlockPos(x, y, z), 0).m_204117_(ItemTags.create(new ResourceLocation("garretix:factory_minerals")))) {
			if (new Object() {
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41613_());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 0) == 1 && new Object() {
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41613_());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 0) != 0) {
				// The slot 0 stack is stored before slot 0 is emptied below, and the delayed run
				// later reuses this same ItemStack object as its output.
				MinecraftPlusModVariables.MapVariables.get(world).itemInsertedmineralsFactory = new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, new BlockPos(x, y, z), 0);
				MinecraftPlusModVariables.MapVariables.get(world).syncData(world);
				// The sound is played by running a /playsound command from a level-4 command
				// source at (x, y, z). When the world is not a ServerLevel this step is skipped,
				// but the rest still runs.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
									_level.m_142572_(), null).m_81324_(),
							"/playsound garretix:factory_working_sfx_5min ambient @p ~ ~ ~");
				MinecraftPlusModVariables.MapVariables.get(world).factory_working = true;
				MinecraftPlusModVariables.MapVariables.get(world).syncData(world);
				{
					// Slot 0 is set to ItemStack.f_41583_ only after its stack was recorded above;
					// reversing the order would record the emptied slot instead.
					BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
					if (blockEntity != null) {
						int _sltid = 0;
						blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								((IItemHandlerModifiable) capability).setStackInSlot(_sltid, ItemStack.f_41583_);
							}
						});
					}
				}
				// The message goes out only when the player's level passes !m_5776_(), while
				// m_6915_ below is called for any Player.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7l\u00A7a Factory Succesfully Started! Please Come back after 5 minutes to collect minerals made."), (false));
				if (entity instanceof Player _player)
					_player.m_6915_();
				// After the wait, adds the output to slot 1 (what does not fit drops at the factory) and
				// tells the player the factory is done
				new Object() {
					// ticks counts end-phase server ticks since start; waitTicks is a float, and
					// the int 6000 passed in converts to it exactly.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Registering on the Forge event bus makes tick start receiving
					// ServerTickEvent; world is assigned right after registering, inside the same
					// call.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Each server tick fires a START and an END event, so counting only END
						// adds one per tick. At 20 ticks per second, 6000 ticks come to 300
						// seconds.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						{
							BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
							if (blockEntity != null) {
								int _sltid = 1;
								// _setstack is the same ItemStack object held in MapVariables, so
								// m_41764_(3) is applied to that stored object before it goes to
								// insertItem with simulate false.
								ItemStack _setstack = MinecraftPlusModVariables.MapVariables.get(world).itemInsertedmineralsFactory;
								_setstack.m_41764_(3);
								blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable) {
										// insertItem returns the part that did not fit. If that
										// remainder fails m_41619_ and the world is a Level, it is
										// spawned as an ItemEntity at the block's centre, offset
										// +0.5 on each axis.
										ItemStack _rest = capability.insertItem(_sltid, _setstack, false);
										if (!_rest.m_41619_() && world instanceof Level _level)
											_level.m_7967_(new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, _rest));
									}
								});
							}
						}
						// factory_working is set back to false only here, after the output insert,
						// and synced at once.
						MinecraftPlusModVariables.MapVariables.get(world).factory_working = false;
						MinecraftPlusModVariables.MapVariables.get(world).syncData(world);
						if (entity instanceof Player _player) {
							if (!_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent(
										"\u00A7l\u00A7a Factory Succesfully Finished Working,\u00A7l\u00A7a Come & check out the minerals made here : "
												+ x + " " + y + " " + z),
										false);
						}
						// Unregistering stops the ticks. Without it, tick would call run again on
						// every later END tick, because ticks stays at or above waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 6000);
			} else {
				// This branch is reached when the tagged item's count is not 1, for example 0 or
				// 2.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7l\u00A74 Sorry but you can only insert 1 mineral at a time."), (false));
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// This branch is reached when slot 0's stack fails the garretix:factory_minerals tag
			// test.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(
						"\u00A7l\u00A74 Sorry but the inserted item isn't a recognisable mineral,\u00A7l\u00A74 Supported minerals are in the help section."),
						(false));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}

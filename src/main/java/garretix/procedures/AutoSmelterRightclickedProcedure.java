/*
 * Converts the off-hand stack into recipe outputs dropped in the world and charges the cost to the
 * main-hand item. It requires the main hand's m_41776_ minus m_41773_ to cover the off-hand count,
 * and a RecipeType.f_44108_ recipe matching a SimpleContainer of the off-hand stack. Failing
 * either check sends a message from the server side. On success the count goes into the shared map
 * variable autosmeltitemsnumber, which bounds a loop that drops one result entity per item. Then
 * the main hand is damaged by that count, both hands swing, a sound plays and matching items leave
 * the player's inventory.
 */
package garretix.procedures;

import java.util.Random;

import garretix.network.MinecraftPlusModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AutoSmelterRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays the empty stack on both failure paths and is replaced by the main-hand stack only
		// after the drops are spawned.
		ItemStack smelter = ItemStack.f_41583_;
		// the main-hand smelter's remaining durability must cover the whole off-hand stack
		if (((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41776_()
				- ((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41773_()
				>= (((entity instanceof LivingEntity livingEntity)
						? livingEntity.m_21206_()
						: ItemStack.f_41583_).m_41613_())) {
			// Reached after the durability test: m_41776_ 250 and m_41773_ 240 leave 10, so an
			// off-hand count of 10 passes and 11 gets the durability message.
			if (world instanceof Level _lvlCheck && _lvlCheck.m_7465_()
					.m_44015_(RecipeType.f_44108_,
							new SimpleContainer((((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_() : ItemStack.f_41583_))),
							_lvlCheck)
					.isPresent()) {
				{
					// The count is written to world-wide map data and synced before the loop,
					// which reads its bound back from that data on every iteration.
					MinecraftPlusModVariables.MapVariables _vars = MinecraftPlusModVariables.MapVariables.get(world);
					_vars.autosmeltitemsnumber = ((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_() : ItemStack.f_41583_).m_41613_();
					_vars.syncData(world);
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_(), 1280);
				// With 5 items in the off hand, the loop runs 5 times and spawns 5 entities at y +
				// 2, each holding one result stack.
				for (int index0 = 0; index0 < (int) (MinecraftPlusModVariables.MapVariables.get(world).autosmeltitemsnumber); index0++) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The recipe is looked up again on each pass and its result copied
							// with m_41777_, so every entity gets its own stack.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z,
									world instanceof Level _lvlSmeltResult && _lvlSmeltResult.m_7465_()
											.m_44015_(RecipeType.f_44108_,
													new SimpleContainer((((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_()
															: ItemStack.f_41583_))),
													_lvlSmeltResult)
											.isPresent()
													? _level.m_7465_()
															.m_44015_(RecipeType.f_44108_,
																	new SimpleContainer((((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_()
																			: ItemStack.f_41583_))),
																	_level)
															.get().m_8043_().m_41777_()
													: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 2, 2, 2, 1);
				}
				// smelter is the held main-hand stack itself, so the shrink below acts on the
				// player's item.
				smelter = (entity instanceof LivingEntity livingEntity) ? livingEntity.m_21205_() : ItemStack.f_41583_;
				// Damages the main-hand stack by the off-hand count. When m_41629_ returns true,
				// the stack shrinks by one and its damage value resets to 0.
				if (smelter.m_41629_(
						((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_() : ItemStack.f_41583_).m_41613_(),
						new Random(), null)) {
					smelter.m_41774_(1);
					smelter.m_41721_(0);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.fire.extinguish"))),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.fire.extinguish"))),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Runs last because the loop, the damage amount and this call all reread the live
				// off-hand stack. It removes up to that many items of the same type.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> p.m_41720_()
							== (((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_() : ItemStack.f_41583_)).m_41720_(),
							(((entity instanceof LivingEntity livingEntity) ? livingEntity.m_21206_() : ItemStack.f_41583_)).m_41613_(),
							_player.f_36095_.m_39730_());
			} else {
				// Reached when no recipe matches or world is not a Level. Non-players and
				// client-side calls get no message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§l§4Error. Item In off-hand Unsmeltable"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("§l§4Error. Number Of items in off-hand greater than AutoSmelter's Remaining Durability."), (true));
		}
	}
}

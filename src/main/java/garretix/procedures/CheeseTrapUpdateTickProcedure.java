/*
 * Runs the capture step of the cheese trap. When at least one RatEntity is found in the box of
 * size 8 centred on the trap, it spawns the rat_death loot and a CHEEZE item two blocks above the
 * trap and plays two sounds. It then acts on the rat nearest the trap, swaps the block for
 * CHEESE_TRAPPED while carrying over properties with matching names, and adds one to the
 * world-wide rats_catched counter. With no rat in the box, nothing happens.
 */
package garretix.procedures;

import java.util.Comparator;
import java.util.Map;

import garretix.entity.RatEntity;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModItems;
import garretix.network.MinecraftPlusModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CheeseTrapUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_6443_(RatEntity.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).isEmpty()) {
			if (world instanceof ServerLevel _level) {
				// The loot command uses ~ ~ ~, which resolves against this command source's
				// position, so the loot lands at the trap's x and z but two blocks above it.
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 2, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"/loot spawn ~ ~ ~ loot garretix:entities/rat_death");
			}
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2, z, new ItemStack(MinecraftPlusModItems.CHEEZE.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Each sound goes through one of two calls chosen by m_5776_: false takes the
			// positioned call with a null player, and true takes the local call, so the sound
			// plays from either side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:mouse_trap_snaps")),
							SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("garretix:mouse_trap_snaps")),
							SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death")), SoundSource.NEUTRAL,
							2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death")), SoundSource.NEUTRAL,
							2, 1, false);
				}
			}
			// Each query is sorted by m_20275_ measured from the trap position, so findFirst
			// yields the rat closest to it. The query runs twice: once to test that rat's level
			// and once to apply m_146870_.
			if (!(world.m_6443_(RatEntity.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).f_19853_.m_5776_()) {
				(world.m_6443_(RatEntity.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
			}
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = MinecraftPlusModBlocks.CHEESE_TRAPPED.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Properties are copied by name. Each property on the current block gives its
				// value to the same-named property on CHEESE_TRAPPED, so a property present on
				// both keeps its setting. A property the new block lacks is skipped, and a value
				// it rejects is dropped by the empty catch.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null) {
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// MapVariables.get is called again for syncData after the increment, so what is sent
			// carries the new count.
			MinecraftPlusModVariables.MapVariables.get(world).rats_catched = MinecraftPlusModVariables.MapVariables.get(world).rats_catched
					+ 1;
			MinecraftPlusModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

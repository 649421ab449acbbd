// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor world;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(LevelAccessor world, BlockPos pos, BlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public LevelAccessor getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
			super(world, pos, state);
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}

	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;

		public EntityPlaceEvent(LevelAccessor world, BlockPos pos, BlockState state, Entity entity) {
			super(world, pos, state);
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}
	}
}

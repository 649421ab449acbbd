/*
 * Finds the block hit by m_19907_ from the entity, removes it and drops an item for it. Which drop
 * is chosen decides whether anything happens. Other blocks, or no block hit, only produce a
 * message.
 */
package garretix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * The block the player looks at within 5 blocks: a log drops as itself, stone drops cobblestone, and the block is gone.
 */
public class ExtractLogOrStoneOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Needs a Level to spawn the item, and returns when m_5776_ is true.
		if (!(world instanceof Level _level) || _level.m_5776_())
			return;
		HitResult hit = entity.m_19907_(5, 0, false);
		// pos stays null unless the hit is a BlockHitResult of type BLOCK.
		BlockPos pos = hit instanceof BlockHitResult blockHit && hit.m_6662_() == HitResult.Type.BLOCK ? blockHit.m_82425_() : null;
		// A null pos is treated as the Blocks.f_50016_ default state. That yields the empty drop,
		// so the code returns before m_7731_ can receive null.
		BlockState state = pos == null ? Blocks.f_50016_.m_49966_() : world.m_8055_(pos);
		// A block with tag f_13106_ drops an ItemStack of its own block. Block f_50069_ drops
		// f_50652_. Everything else drops ItemStack.f_41583_, which counts as empty below.
		ItemStack drop = state.m_204336_(BlockTags.f_13106_) ? new ItemStack(state.m_60734_()) : state.m_60734_() == Blocks.f_50069_ ? new ItemStack(Blocks.f_50652_) : ItemStack.f_41583_;
		if (drop.m_41619_()) {
			if (entity instanceof Player _player)
				_player.m_5661_(new TextComponent("\u00A7l You can only extract logs and stone."), (true));
			return;
		}
		// The block is replaced first, with flag 3, and the item is spawned afterward.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		// Centred on the block: pos (10, 64, -3) spawns the item at (10.5, 64.5, -2.5).
		ItemEntity entityToSpawn = new ItemEntity(_level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop);
		entityToSpawn.m_32010_(10);
		_level.m_7967_(entityToSpawn);
	}
}

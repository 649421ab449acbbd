/*
 * Defines a block whose state has one axis property. The constructor starts that property at Y,
 * placement takes it from the context, and quarter-turn rotations swap it between X and Z. The
 * block also returns fixed numbers for some queries and allows harvesting only with a tiered item
 * in the main hand. Its drop list always holds at least one copy of the block.
 */
package garretix.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

public class ValkostWoodBlock extends Block {
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

	public ValkostWoodBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(2.6f, 2.4670882f).m_60999_());
		// The starting state has AXIS set to Y. This relies on m_7926_ adding AXIS to the state
		// definition, because the state built here reads and sets that property.
		m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.Y));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AXIS);
	}

	@Override
	public BlockState m_6843_(BlockState blockstate, Rotation rotation) {
		// Only the two quarter turns change anything, and only for X or Z: X becomes Z and Z
		// becomes X. Y comes back as Y, and CLOCKWISE_180 or NONE return the state untouched.
		if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
			if (blockstate.m_61143_(AXIS) == Direction.Axis.X) {
				return blockstate.m_61124_(AXIS, Direction.Axis.Z);
			} else if (blockstate.m_61143_(AXIS) == Direction.Axis.Z) {
				return blockstate.m_61124_(AXIS, Direction.Axis.X);
			}
		}
		return blockstate;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The axis comes straight from the context's m_43719_ result, so every placement sets AXIS
		// to whichever axis that value lies on.
		Direction.Axis axis = context.m_43719_().m_122434_();
		return this.m_49966_().m_61124_(AXIS, axis);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 7;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		ItemStack mainHandItem = player.m_150109_().m_36056_();
		if (mainHandItem.m_41720_() instanceof TieredItem tieredItem) {
			// Any tier whose m_6604_ value is zero or more passes, so 0 is accepted and -1 is not.
			// An empty hand or any non-tiered item falls through to false.
			return tieredItem.m_43314_().m_6604_() >= 0;
		}
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// If the superclass gives no drops, one stack of this block with count 1 is returned
		// instead, so the list is never empty. The singleton list can't be added to by callers.
		if (!dropsOriginal.isEmpty()) {
			return dropsOriginal;
		}
		return Collections.singletonList(new ItemStack(this, 1));
	}
}

/*
 * A block whose m_7455_ first lets Block run its own handling and then passes the server world and
 * the x, y and z of pos to CheeseTrapUpdateTickProcedure.execute. Its properties are fixed in the
 * constructor, with 1 and 10 passed to m_60913_.
 */
package garretix.block;

import java.util.Random;

import garretix.procedures.CheeseTrapUpdateTickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class CheeseTrapBlock extends Block {
	public CheeseTrapBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60977_());
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7455_(blockstate, world, pos, random);
		// The coordinates go to execute as three separate ints taken from pos.m_123341_(),
		// m_123342_() and m_123343_(), in that order.
		CheeseTrapUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}

/*
 * Checks the mod's fluid and its Valkost wood block against the registered objects, render layers,
 * placement, rotation, drops and harvest rules. Each test calls ClientStart.load() first. The wood
 * test also joins a server player so it can place blocks through ItemsTest.useOn.
 */
package garretix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import garretix.block.ValkostWoodBlock;
import garretix.init.MinecraftPlusModBlocks;
import garretix.init.MinecraftPlusModFluids;
import garretix.init.MinecraftPlusModItems;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.loot.LootContext;
import start.ClientStart;

class BlocksTest {
	@Test
	void theFluidsAreTiedToTheirBlockAndBucketAndDrawnTranslucent() throws Exception {
		ClientStart.load();
		Fluid source = MinecraftPlusModFluids.LIGHT_BURNING_DEPTH_FLUID.get();
		// The source and flowing variants must share one bucket item and one liquid block. Only
		// the flag read from their m_76145_ state differs, and it is true exactly for the source.
		for (Fluid fluid : new Fluid[]{source, MinecraftPlusModFluids.FLOWING_LIGHT_BURNING_DEPTH_FLUID.get()}) {
			assertSame(MinecraftPlusModItems.LIGHT_BURNING_DEPTH_FLUID_BUCKET.get(), fluid.m_6859_());
			assertSame(MinecraftPlusModBlocks.LIGHT_BURNING_DEPTH_FLUID.get(), fluid.m_76145_().m_76188_().m_60734_());
			assertEquals(fluid == source, fluid.m_76145_().m_76170_());
			// Both variants must be accepted for the m_110466_ layer and refused for m_110451_.
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(fluid.m_76145_(), RenderType.m_110466_()));
			assertFalse(ItemBlockRenderTypes.canRenderInLayer(fluid.m_76145_(), RenderType.m_110451_()));
		}
		assertSame(source, ((LiquidBlock) MinecraftPlusModBlocks.LIGHT_BURNING_DEPTH_FLUID.get()).getFluid());
		assertSame(source, ((BucketItem) MinecraftPlusModItems.LIGHT_BURNING_DEPTH_FLUID_BUCKET.get()).getFluid());
	}

	@Test
	void valkostWoodFollowsTheClickedFaceTurnsDropsItselfAndWantsATieredTool() throws Exception {
		ClientStart.load();
		ServerPlayer player = ClientStart.join();
		ServerLevel level = (ServerLevel) player.f_19853_;
		BlockPos ground = new BlockPos(0, 64, 0);
		// These arrays pair by index: clicking UP must give axis Y, EAST axis X and NORTH axis Z.
		// Each result is read from ground.m_142300_ of that face.
		Direction[] faces = {Direction.UP, Direction.EAST, Direction.NORTH};
		Direction.Axis[] axes = {Direction.Axis.Y, Direction.Axis.X, Direction.Axis.Z};
		for (int i = 0; i < faces.length; i++) {
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.VALKOST_WOOD.get()));
			ItemsTest.useOn(player, ground, faces[i]);
			assertEquals(axes[i], level.m_8055_(ground.m_142300_(faces[i])).m_61143_(ValkostWoodBlock.AXIS));
		}
		BlockState x = level.m_8055_(ground.m_142300_(Direction.EAST));
		// Start from the X-axis state placed from the EAST face. A clockwise quarter turn must
		// give Z, and a counterclockwise quarter turn of Z must give X back. A half turn, and any
		// turn of the Y-axis state, must leave the state unchanged.
		BlockState z = x.m_61124_(ValkostWoodBlock.AXIS, Direction.Axis.Z);
		assertEquals(z, x.m_60717_(Rotation.CLOCKWISE_90));
		assertEquals(x, z.m_60717_(Rotation.COUNTERCLOCKWISE_90));
		assertEquals(x, x.m_60717_(Rotation.CLOCKWISE_180));
		BlockState y = level.m_8055_(ground.m_7494_());
		assertEquals(y, y.m_60717_(Rotation.CLOCKWISE_90));
		// The loot must be exactly one stack, and it must be the wood item itself.
		List<ItemStack> drops = x.m_60734_().m_7381_(x, new LootContext.Builder(level));
		assertEquals(1, drops.size());
		assertSame(MinecraftPlusModItems.VALKOST_WOOD.get(), drops.get(0).m_41720_());
		// Harvesting must be allowed with the bronze sword and refused both for butter and for the
		// empty hand.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.BRONZE_SWORD.get()));
		assertTrue(x.m_60734_().canHarvestBlock(x, level, ground, player));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MinecraftPlusModItems.BUTTER.get()));
		assertFalse(x.m_60734_().canHarvestBlock(x, level, ground, player));
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		assertFalse(x.m_60734_().canHarvestBlock(x, level, ground, player));
	}
}

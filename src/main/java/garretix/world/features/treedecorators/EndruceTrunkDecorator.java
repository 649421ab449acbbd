/*
 * Replaces a random share of a tree's log positions with Blocks.f_50016_'s default state,
 * registering its decorator type on class load. A single instance is shared through a unit codec.
 */
package garretix.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class EndruceTrunkDecorator extends TrunkVineDecorator {
	
	public static final EndruceTrunkDecorator INSTANCE = new EndruceTrunkDecorator();
	/**
	 * Codec.unit encodes no fields and decodes to INSTANCE every time, which holds only while the
	 * decorator has no settings.
	 */
	public static Codec<EndruceTrunkDecorator> codec = Codec.unit(() -> {
		return INSTANCE;
	});
	public static TreeDecoratorType<?> tdt;
	
	static {
		// Runs once when the class loads, after INSTANCE and codec are assigned, so the type wraps
		// a non-null codec.
		tdt = new TreeDecoratorType(codec);
       	tdt.setRegistryName("endruce_tree_trunk_decorator");
    	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
    }
	
	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return tdt;
	}

	@Override
	public void m_142741_(LevelSimulatedReader levelReader, BiConsumer<BlockPos, BlockState> blockSetter, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions) {
		// Randomly clears trunk blocks that have air beneath them
		logPositions.forEach(logPos -> {
			// nextInt(3) gives 0, 1 or 2, so two logs in three pass; for 6 logs about 4 reach the
			// Feature.m_65810_ test. Drawing first spends one random value per log.
			if (random.nextInt(3) > 0) {
				BlockPos bp = logPos.m_7495_();
				if (Feature.m_65810_(levelReader, bp)) {
					blockSetter.accept(logPos, Blocks.f_50016_.m_49966_());
				}
			}
		});
	}
	
}

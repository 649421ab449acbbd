// Stand-in for Minecraft's RandomPatchFeature: tries its feature on free spots near the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
	public RandomPatchFeature(Codec<RandomPatchConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		RandomPatchConfiguration config = context.m_159778_();
		Random random = context.m_159776_();
		WorldGenLevel level = context.m_159774_();
		int xz = config.f_191303_() + 1;
		int y = config.f_191304_() + 1;
		boolean placed = false;
		for (int i = 0; i < config.f_191302_(); i++) {
			BlockPos pos = context.m_159777_().m_142082_(random.nextInt(xz) - random.nextInt(xz), random.nextInt(y) - random.nextInt(y), random.nextInt(xz) - random.nextInt(xz));
			// The air check is extra; Minecraft's patch leaves such filtering to the placed
			// feature itself.
			if (m_65810_(level, pos) && config.f_191305_().m_203334_().m_191782_(level, context.m_159775_(), random, pos))
				placed = true;
		}
		return placed;
	}
}

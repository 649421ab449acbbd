// Stand-in for Minecraft's LakeFeature: a basin five blocks across and two deep below the origin, filled with its fluid.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
	public LakeFeature(Codec<Configuration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
		// The barrier is never used and every spot is filled whatever is there, unlike Minecraft's
		// lake.
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				for (int dy = -2; dy < 0; dy++)
					context.m_159774_().m_7731_(context.m_159777_().m_142082_(dx, dy, dz), context.m_159778_().fluid().m_7112_(context.m_159776_(), context.m_159777_()), 2);
			}
		}
		return true;
	}

	public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) implements FeatureConfiguration {
		public static final Codec<Configuration> f_190953_ = Codec.unit(() -> null);
	}
}

// Stand-in for Minecraft's TreeFeature: a trunk of the placer's height, one leaf block on top, then the decorators.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class TreeFeature extends Feature<TreeConfiguration> {
	public TreeFeature(Codec<TreeConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
		TreeConfiguration config = context.m_159778_();
		WorldGenLevel level = context.m_159774_();
		List<BlockPos> logs = new ArrayList<>();
		BlockPos pos = context.m_159777_();
		// Unlike Minecraft's tree, nothing checks for room or for the soil below, so a tree is
		// always placed and this returns true.
		for (int height = config.f_68187_.m_70309_(context.m_159776_()); height > 0; height--, pos = pos.m_7494_()) {
			level.m_7731_(pos, config.f_68185_.m_7112_(context.m_159776_(), pos), 19);
			logs.add(pos);
		}
		level.m_7731_(pos, config.f_68188_.m_7112_(context.m_159776_(), pos), 19);
		for (TreeDecorator decorator : config.f_68193_)
			decorator.m_142741_(level, (at, state) -> level.m_7731_(at, state, 19), context.m_159776_(), logs, List.of(pos));
		return true;
	}
}

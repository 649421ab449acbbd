// Stand-in for Minecraft's VegetationFeatures: the game's patches the mod's biomes use.
package net.minecraft.data.worldgen.features;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class VegetationFeatures {
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> f_195182_ = patch(Blocks.f_50034_);
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> f_195191_ = patch(Blocks.f_50130_);
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> f_195192_ = patch(Blocks.f_50111_);

	private static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> patch(Block block) {
		return FeatureUtils.m_206488_(block.getRegistryName().toString(), Feature.f_65763_, FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(block)), List.of(), 32));
	}
}

// Stand-in for Forge's BiomeGenerationSettingsBuilder: adds straight into the biome's own stage lists.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	private final BiomeGenerationSettings orig;

	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
		this.orig = orig;
	}

	/**
	 * A stage past the list's end throws here; Forge pads the lists with empty ones up to it.
	 */
	public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration stage) {
		return orig.m_47818_().get(stage.ordinal());
	}
}

// Stand-in for Minecraft's FoliagePlacer.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
	/**
	 * Radius and offset are dropped here; Minecraft stores them.
	 */
	protected FoliagePlacer(IntProvider radius, IntProvider offset) {
	}
}

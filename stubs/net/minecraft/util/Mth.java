// Stand-in for Minecraft's Mth.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	public static double m_14064_(Random random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static float m_14089_(float value) {
		// Exact cosine; Minecraft reads a sine table.
		return (float) Math.cos(value);
	}
}

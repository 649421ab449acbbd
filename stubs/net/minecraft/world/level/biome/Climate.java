// Stand-in for Minecraft's Climate: the parameter points at which a biome source places its biomes.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;

import java.util.List;

public class Climate {
	public record Parameter(long min, long max) {
		public static Parameter m_186820_(float value) {
			return m_186822_(value, value);
		}

		/**
		 * Unlike Minecraft, which throws when min exceeds max, this stub accepts either order.
		 */
		public static Parameter m_186822_(float min, float max) {
			return new Parameter((long) (min * 10000), (long) (max * 10000));
		}
	}

	public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
	}

	public static class ParameterList<T> {
		private final List<Pair<ParameterPoint, T>> values;

		public ParameterList(List<Pair<ParameterPoint, T>> values) {
			this.values = values;
		}

		public List<Pair<ParameterPoint, T>> m_186850_() {
			return values;
		}
	}
}

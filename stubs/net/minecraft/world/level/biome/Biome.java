// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final BiomeSpecialEffects specialEffects;
	private final MobSpawnSettings mobSettings;
	private final BiomeGenerationSettings generationSettings;

	private Biome(BiomeSpecialEffects specialEffects, MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
		this.specialEffects = specialEffects;
		this.mobSettings = mobSettings;
		this.generationSettings = generationSettings;
	}

	public BiomeSpecialEffects m_47463_() {
		return specialEffects;
	}

	public MobSpawnSettings m_47518_() {
		return mobSettings;
	}

	public BiomeGenerationSettings m_47536_() {
		return generationSettings;
	}

	public enum Precipitation {
		NONE, RAIN, SNOW
	}

	public enum BiomeCategory {
		NONE, DESERT, JUNGLE, NETHER, FOREST, PLAINS
	}

	public static class BiomeBuilder {
		private BiomeSpecialEffects specialEffects;
		private MobSpawnSettings mobSettings;
		private BiomeGenerationSettings generationSettings;

		/**
		 * Precipitation, category, temperature and downfall are dropped here; Minecraft keeps them
		 * in the biome.
		 */
		public BiomeBuilder m_47597_(Precipitation precipitation) {
			return this;
		}

		public BiomeBuilder m_47595_(BiomeCategory category) {
			return this;
		}

		public BiomeBuilder m_47609_(float temperature) {
			return this;
		}

		public BiomeBuilder m_47611_(float downfall) {
			return this;
		}

		public BiomeBuilder m_47603_(BiomeSpecialEffects specialEffects) {
			this.specialEffects = specialEffects;
			return this;
		}

		public BiomeBuilder m_47605_(MobSpawnSettings mobSettings) {
			this.mobSettings = mobSettings;
			return this;
		}

		public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/**
		 * Builds even with unset parts; Minecraft throws when required parts such as temperature
		 * or effects are missing.
		 */
		public Biome m_47592_() {
			return new Biome(specialEffects, mobSettings, generationSettings);
		}
	}
}

// Stand-in for Minecraft's BiomeSpecialEffects: a biome's fog colour and ambient sound.
package net.minecraft.world.level.biome;

import java.util.Optional;

import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;

/**
 * Unlike Minecraft, whose build throws when the fog, water, water fog or sky colour is unset, this
 * stub never checks and keeps only the fog colour and loop sound.
 */
public record BiomeSpecialEffects(int m_47967_, Optional<SoundEvent> m_47986_) {
	public static class Builder {
		private int fogColor;
		private SoundEvent ambientLoopSound;

		public Builder m_48019_(int fogColor) {
			this.fogColor = fogColor;
			return this;
		}

		public Builder m_48034_(int waterColor) {
			return this;
		}

		public Builder m_48037_(int waterFogColor) {
			return this;
		}

		public Builder m_48040_(int skyColor) {
			return this;
		}

		public Builder m_48043_(int foliageColorOverride) {
			return this;
		}

		public Builder m_48045_(int grassColorOverride) {
			return this;
		}

		public Builder m_48023_(SoundEvent ambientLoopSound) {
			this.ambientLoopSound = ambientLoopSound;
			return this;
		}

		public Builder m_48027_(AmbientMoodSettings ambientMoodSettings) {
			return this;
		}

		public Builder m_48025_(AmbientAdditionsSettings ambientAdditionsSettings) {
			return this;
		}

		public Builder m_48021_(Music backgroundMusic) {
			return this;
		}

		public Builder m_48029_(AmbientParticleSettings ambientParticle) {
			return this;
		}

		public BiomeSpecialEffects m_48018_() {
			return new BiomeSpecialEffects(fogColor, Optional.ofNullable(ambientLoopSound));
		}
	}
}

// Stand-in for Minecraft's ParticleEngine: makes particles through the providers registered for their types, each
// with the sprites that the type's particle description names.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Sprites are read at once from the description on the classpath, and a missing
		// description or texture throws here; Minecraft fills the set on resource reload.
		List<TextureAtlasSprite> sprites = sprites(type.getRegistryName());
		providers.put(type, registration.m_107419_(random -> sprites.get(random.nextInt(sprites.size()))));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options);
		return provider == null ? null : provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	private static List<TextureAtlasSprite> sprites(ResourceLocation particle) {
		String description = "/assets/" + particle.m_135827_() + "/particles/" + particle.m_135815_() + ".json";
		try (InputStream in = ParticleEngine.class.getResourceAsStream(description)) {
			if (in == null)
				throw new IllegalStateException("Missing particle description " + description);
			List<TextureAtlasSprite> sprites = new ArrayList<>();
			for (JsonElement name : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures")) {
				ResourceLocation texture = new ResourceLocation(name.getAsString());
				if (ParticleEngine.class.getResource("/assets/" + texture.m_135827_() + "/textures/particle/" + texture.m_135815_() + ".png") == null)
					throw new IllegalStateException("Missing particle sprite " + texture);
				sprites.add(new TextureAtlasSprite(texture));
			}
			return sprites;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}

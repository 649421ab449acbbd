// Stand-in for Minecraft's TagKey: the ids listed by every data/<namespace>/tags/<kind>/<path>.json on the class path,
// read when first asked.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String kind, ResourceLocation f_203868_) {
	public Set<ResourceLocation> values() {
		String path = "data/" + f_203868_.m_135827_() + "/tags/" + kind + "/" + f_203868_.m_135815_() + ".json";
		Set<ResourceLocation> values = new HashSet<>();
		try {
			for (URL file : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
				try (InputStream in = file.openStream()) {
					// Entries are taken as plain ids; Minecraft also resolves #tag references and
					// {id, required} objects, and honours replace.
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
						values.add(new ResourceLocation(value.getAsString()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}
}

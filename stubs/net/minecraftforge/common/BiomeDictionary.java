// Stand-in for Forge's BiomeDictionary: the types given to each biome.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
	private static final Map<ResourceKey<Biome>, Set<Type>> TYPES = new HashMap<>();

	public static void addTypes(ResourceKey<Biome> biome, Type... types) {
		TYPES.computeIfAbsent(biome, key -> new HashSet<>()).addAll(List.of(types));
	}

	/**
	 * For a biome with types this returns the stored, changeable set; Forge returns an
	 * unmodifiable view.
	 */
	public static Set<Type> getTypes(ResourceKey<Biome> biome) {
		return TYPES.getOrDefault(biome, Set.of());
	}

	public static final class Type {
		public static final Type HOT = new Type();
		public static final Type DRY = new Type();
		public static final Type JUNGLE = new Type();
		public static final Type NETHER = new Type();
		public static final Type OVERWORLD = new Type();
	}
}

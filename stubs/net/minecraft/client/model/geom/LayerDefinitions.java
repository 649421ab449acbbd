// Stand-in for Minecraft's LayerDefinitions: the game's model layers the mod uses, and those mods register.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
	private static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new HashMap<>(Map.of(ModelLayers.f_171284_, CowModel.m_170529_()));

	public static Map<ModelLayerLocation, LayerDefinition> m_171110_() {
		return ROOTS;
	}
}

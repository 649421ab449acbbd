/*
 * Draws WormEntity with its own Modelworm model and a fixed texture through MobRenderer.
 */
package garretix.client.renderer;

import garretix.client.model.Modelworm;
import garretix.entity.WormEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WormRenderer extends MobRenderer<WormEntity, Modelworm<WormEntity>> {
	public WormRenderer(EntityRendererProvider.Context context) {
		// Model built from the layer baked for Modelworm.LAYER_LOCATION; 0.5f is the shadow
		// radius.
		super(context, new Modelworm<>(context.m_174023_(Modelworm.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(WormEntity entity) {
		// A new ResourceLocation is created on each call.
		return new ResourceLocation("garretix:textures/entities/worm.png");
	}
}

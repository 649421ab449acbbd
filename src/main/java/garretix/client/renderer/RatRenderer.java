/*
 * Draws RatEntity with its own Modelrat model and a fixed texture, all through MobRenderer's
 * shared path.
 */
package garretix.client.renderer;

import garretix.client.model.Modelrat;
import garretix.entity.RatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RatRenderer extends MobRenderer<RatEntity, Modelrat<RatEntity>> {
	public RatRenderer(EntityRendererProvider.Context context) {
		// The model is built from the layer baked for Modelrat.LAYER_LOCATION; 0.5f is the shadow
		// radius MobRenderer takes.
		super(context, new Modelrat<>(context.m_174023_(Modelrat.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(RatEntity entity) {
		// A new ResourceLocation is created on each call.
		return new ResourceLocation("garretix:textures/entities/rat.png");
	}
}

/*
 * Draws SharkEntity with its own Modelshark model and a fixed texture through MobRenderer.
 */
package garretix.client.renderer;

import garretix.client.model.Modelshark;
import garretix.entity.SharkEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SharkRenderer extends MobRenderer<SharkEntity, Modelshark<SharkEntity>> {
	public SharkRenderer(EntityRendererProvider.Context context) {
		// Model built from the layer baked for Modelshark.LAYER_LOCATION; 0.5f is the shadow
		// radius MobRenderer takes.
		super(context, new Modelshark<>(context.m_174023_(Modelshark.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SharkEntity entity) {
		// A new ResourceLocation is created on each call.
		return new ResourceLocation("garretix:textures/entities/shark.png");
	}
}

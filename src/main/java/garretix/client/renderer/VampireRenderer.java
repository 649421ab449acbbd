/*
 * Draws VampireEntity with its own Modelvampire model and a fixed texture through MobRenderer.
 */
package garretix.client.renderer;

import garretix.client.model.Modelvampire;
import garretix.entity.VampireEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VampireRenderer extends MobRenderer<VampireEntity, Modelvampire<VampireEntity>> {
	public VampireRenderer(EntityRendererProvider.Context context) {
		// Model built from the layer baked for Modelvampire.LAYER_LOCATION; 0.5f is the shadow
		// radius.
		super(context, new Modelvampire<>(context.m_174023_(Modelvampire.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VampireEntity entity) {
		// A new ResourceLocation is created on each call.
		return new ResourceLocation("garretix:textures/entities/vampire.png");
	}
}

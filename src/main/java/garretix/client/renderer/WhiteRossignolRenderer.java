/*
 * Draws WhiteRossignolEntity with its own Modelwhite_rossignol model and a fixed texture through
 * MobRenderer.
 */
package garretix.client.renderer;

import garretix.client.model.Modelwhite_rossignol;
import garretix.entity.WhiteRossignolEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WhiteRossignolRenderer extends MobRenderer<WhiteRossignolEntity, Modelwhite_rossignol<WhiteRossignolEntity>> {
	public WhiteRossignolRenderer(EntityRendererProvider.Context context) {
		// The model is built from the layer baked for Modelwhite_rossignol.LAYER_LOCATION; 0.5f is
		// the shadow radius MobRenderer takes.
		super(context, new Modelwhite_rossignol<>(context.m_174023_(Modelwhite_rossignol.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(WhiteRossignolEntity entity) {
		// A new ResourceLocation is created on every call.
		return new ResourceLocation("garretix:textures/entities/white_rossignol.png");
	}
}

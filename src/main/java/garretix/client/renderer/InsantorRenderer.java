/*
 * Draws InsantorEntity with a Modelinsantor built from the root part its context returns for that
 * model's LAYER_LOCATION, and supplies the insantor texture.
 */
package garretix.client.renderer;

import garretix.client.model.Modelinsantor;
import garretix.entity.InsantorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InsantorRenderer extends MobRenderer<InsantorEntity, Modelinsantor<InsantorEntity>> {
	public InsantorRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelinsantor<>(context.m_174023_(Modelinsantor.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(InsantorEntity entity) {
		// Builds a new ResourceLocation on every call instead of reusing a stored one.
		return new ResourceLocation("garretix:textures/entities/insantor.png");
	}
}

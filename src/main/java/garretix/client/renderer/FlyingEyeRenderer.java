/*
 * Draws FlyingEyeEntity with a Modelflying_eye_model built from the root part its context returns
 * for that model's LAYER_LOCATION, and supplies the flying eye texture.
 */
package garretix.client.renderer;

import garretix.client.model.Modelflying_eye_model;
import garretix.entity.FlyingEyeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FlyingEyeRenderer extends MobRenderer<FlyingEyeEntity, Modelflying_eye_model<FlyingEyeEntity>> {
	public FlyingEyeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelflying_eye_model<>(context.m_174023_(Modelflying_eye_model.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(FlyingEyeEntity entity) {
		// Builds a new ResourceLocation on every call instead of reusing a stored one.
		return new ResourceLocation("garretix:textures/entities/flying_eye.png");
	}
}

/*
 * Draws BicycleEntity with a Modelbicycle built from the root part its context returns for
 * Modelbicycle.LAYER_LOCATION, and supplies the bicycle texture.
 */
package garretix.client.renderer;

import garretix.client.model.Modelbicycle;
import garretix.entity.BicycleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BicycleRenderer extends MobRenderer<BicycleEntity, Modelbicycle<BicycleEntity>> {
	public BicycleRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbicycle<>(context.m_174023_(Modelbicycle.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BicycleEntity entity) {
		// Builds a new ResourceLocation on every call instead of reusing a stored one.
		return new ResourceLocation("garretix:textures/entities/bicycle.png");
	}
}

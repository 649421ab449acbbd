/*
 * Draws ValkostCowEntity with the library's CowModel, baked from layer ModelLayers.f_171284_, but
 * with its own valkost_cow texture.
 */
package garretix.client.renderer;

import garretix.entity.ValkostCowEntity;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ValkostCowRenderer extends MobRenderer<ValkostCowEntity, CowModel<ValkostCowEntity>> {
	public ValkostCowRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new CowModel<>(context.m_174023_(ModelLayers.f_171284_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ValkostCowEntity entity) {
		// A fresh ResourceLocation is made on every call.
		return new ResourceLocation("garretix:textures/entities/valkost_cow.png");
	}
}

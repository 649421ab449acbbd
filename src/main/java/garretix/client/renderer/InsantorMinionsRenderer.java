/*
 * Draws InsantorMinionsEntity with a Modelinsantor_minions built from the root part its context
 * returns for that model's LAYER_LOCATION, and supplies its own texture.
 */
package garretix.client.renderer;

import garretix.client.model.Modelinsantor_minions;
import garretix.entity.InsantorMinionsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InsantorMinionsRenderer extends MobRenderer<InsantorMinionsEntity, Modelinsantor_minions<InsantorMinionsEntity>> {
	public InsantorMinionsRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelinsantor_minions<>(context.m_174023_(Modelinsantor_minions.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(InsantorMinionsEntity entity) {
		// InsantorToolsMinionsRenderer uses the same model layer, so this texture is all that sets
		// the two apart visually; it is built anew on every call.
		return new ResourceLocation("garretix:textures/entities/insantor_minions.png");
	}
}

/*
 * Draws InsantorToolsMinionsEntity with the same Modelinsantor_minions layer that
 * InsantorMinionsRenderer uses, creating its own model instance from the root part its context
 * returns.
 */
package garretix.client.renderer;

import garretix.client.model.Modelinsantor_minions;
import garretix.entity.InsantorToolsMinionsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InsantorToolsMinionsRenderer extends MobRenderer<InsantorToolsMinionsEntity, Modelinsantor_minions<InsantorToolsMinionsEntity>> {
	public InsantorToolsMinionsRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelinsantor_minions<>(context.m_174023_(Modelinsantor_minions.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(InsantorToolsMinionsEntity entity) {
		// Differs from InsantorMinionsRenderer only in this texture path; a new ResourceLocation
		// is built on every call.
		return new ResourceLocation("garretix:textures/entities/insantor_tools_minions.png");
	}
}

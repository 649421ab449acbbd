/*
 * Draws PurpleMutantEntity with a Modelpurple_mutant built from the root part its context returns
 * for that model's LAYER_LOCATION, and supplies the purple mutant texture.
 */
package garretix.client.renderer;

import garretix.client.model.Modelpurple_mutant;
import garretix.entity.PurpleMutantEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PurpleMutantRenderer extends MobRenderer<PurpleMutantEntity, Modelpurple_mutant<PurpleMutantEntity>> {
	public PurpleMutantRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpurple_mutant<>(context.m_174023_(Modelpurple_mutant.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PurpleMutantEntity entity) {
		// Builds a new ResourceLocation on every call instead of reusing a stored one.
		return new ResourceLocation("garretix:textures/entities/purple_mutant.png");
	}
}

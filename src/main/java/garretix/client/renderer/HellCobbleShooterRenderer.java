/*
 * Draws HellCobbleShooterEntity with a Modelhell_cobble that is created once, in the constructor,
 * from the root part for that model's layer. Each frame, m_7392_ takes a vertex consumer for a
 * render type built from the texture, draws the model into it, and then runs the inherited
 * rendering.
 */
package garretix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import garretix.client.model.Modelhell_cobble;
import garretix.entity.HellCobbleShooterEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class HellCobbleShooterRenderer extends EntityRenderer<HellCobbleShooterEntity> {
	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/entities/hell_cobble_shooter.png");
	private final Modelhell_cobble<HellCobbleShooterEntity> model;

	public HellCobbleShooterRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelhell_cobble<>(context.m_174023_(Modelhell_cobble.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(HellCobbleShooterEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type comes from m_5478_, so any subclass that overrides m_5478_ also changes
		// the texture used here.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// The colour channels are 1 and alpha is 0.0625f (1/16). The pose stack is used as
		// received, with nothing pushed or transformed, and the model's m_6973_ is not called
		// first.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		// Runs after the model is drawn, so anything the inherited method adds comes after the
		// model's vertices.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(HellCobbleShooterEntity entity) {
		return texture;
	}
}

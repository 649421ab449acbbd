/*
 * Draws LaserGunEntity with the one-cube Modellaser_beam, created once from the root part for
 * Modellaser_beam.LAYER_LOCATION. Each frame, m_7392_ takes a vertex consumer for a render type
 * built from the stored texture, draws the model, and then runs the inherited rendering.
 */
package garretix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import garretix.client.model.Modellaser_beam;
import garretix.entity.LaserGunEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LaserGunRenderer extends EntityRenderer<LaserGunEntity> {
	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/entities/laser_gun.png");
	private final Modellaser_beam<LaserGunEntity> model;

	public LaserGunRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modellaser_beam<>(context.m_174023_(Modellaser_beam.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(LaserGunEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type comes from m_5478_, so any subclass that overrides m_5478_ also changes
		// the texture used here.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// Colour 1, 1, 1 with alpha 0.0625f (1/16); the pose stack is used as received.
		// Modellaser_beam's empty m_6973_ is not called, which leaves the part as createBodyLayer
		// posed it.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		// Runs after the model is drawn, so anything the inherited method adds comes after the
		// model's vertices.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(LaserGunEntity entity) {
		return texture;
	}
}

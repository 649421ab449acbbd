/*
 * Renders SweepShootEntity by drawing a Modelkatana_sweep model itself, because EntityRenderer
 * holds no model of its own. The render method turns the shared texture into a render type, takes
 * that type's buffer from the source, draws the model into it, and only then lets the base
 * renderer run.
 */
package garretix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import garretix.client.model.Modelkatana_sweep;
import garretix.entity.SweepShootEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SweepShootRenderer extends EntityRenderer<SweepShootEntity> {
	/**
	 * Static, so one location is shared by all instances and all frames.
	 */
	private static final ResourceLocation texture = new ResourceLocation("garretix:textures/entities/sweep_shoot.png");
	private final Modelkatana_sweep<SweepShootEntity> model;

	public SweepShootRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is baked once from Modelkatana_sweep.LAYER_LOCATION in the constructor and
		// reused.
		model = new Modelkatana_sweep<>(context.m_174023_(Modelkatana_sweep.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(SweepShootEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The buffer depends on m_5478_'s result, so the texture and the drawn model stay matched.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		// Runs after the model is drawn.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(SweepShootEntity entity) {
		return texture;
	}
}

/*
 * Defines a smaller six-part entity model that uses the same part names, animation and drawing
 * order as the larger model in this package. Here every box sits directly on one of the six
 * root-level parts, with no child parts. createBodyLayer builds the mesh and the constructor reads
 * the six parts back by name. m_6973_ sets limb and head fields from swing and head angles, and
 * m_7695_ draws the six parts one after another with identical arguments.
 */
package garretix.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelinsantor_minions<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("garretix", "modelinsantor_minions"), "main");
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;

	/**
	 * The six names read here are the names createBodyLayer passes to m_171599_ on the root. Since
	 * no part has children, these six fields reach every box in the mesh.
	 */
	public Modelinsantor_minions(ModelPart root) {
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.Head = root.m_171324_("Head");
	}

	/**
	 * All six parts share PartPose.m_171419_(0, 24, 0), so the coordinates below are measured from
	 * one common point.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// LeftLeg spans x from 1.5 to 4 and RightLeg from -4 to -1.5, mirroring each other across
		// x = 0. Both legs run y from -5 to 0.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(1.5F, -5.0F, -1.25F, 2.5F, 5.0F, 2.5F,

						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg",
				CubeListBuilder.m_171558_().m_171514_(17, 19).m_171488_(-4.0F, -5.0F, -1.25F, 2.5F, 5.0F, 2.5F,

						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The second Body box, 7 by 5 by 1.5, sits inside the first in x (-3.5 to 3.5 against -5
		// to 5). Its front at z = -2.25 sticks out 0.25 past the first box's front at -2.
		PartDefinition Body = partdefinition.m_171599_("Body",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -12.0F, -2.0F, 10.0F, 7.0F, 4.5F,

						new CubeDeformation(0.0F))
						.m_171514_(20, 12).m_171488_(-3.5F, -11.0F, -2.25F, 7.0F, 5.0F, 1.5F,

								new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm",
				CubeListBuilder.m_171558_().m_171514_(10, 24).m_171488_(5.0F, -11.5F, -1.0F, 2.0F, 5.0F, 2.5F,

						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm",
				CubeListBuilder.m_171558_().m_171514_(26, 24).m_171488_(-7.0F, -11.5F, -1.0F, 2.0F, 5.0F, 2.5F,

						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 5 by 5 by 4.5 head box spans y from -17 to -12, meeting the top of the body at -12.
		// The two 2 by 2 by 0.3 boxes, at x = -3.5 and x = 1.5, both start at y = -18.
		PartDefinition Head = partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.5F, -17.0F, -2.5F, 5.0F, 5.0F, 4.5F,

						new CubeDeformation(0.0F))
						.m_171514_(0, 2).m_171488_(-3.5F, -18.0F, -1.8F, 2.0F, 2.0F, 0.3F,

								new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(1.5F, -18.0F, -1.8F, 2.0F, 2.0F, 0.3F,

								new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Every m_171514_ offset used above stays below the 64, 64 pair passed here.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The formulas match the larger model's. Every limb value is scaled by limbSwingAmount, so a
	 * zero amount gives zero for all four limbs.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		LeftLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// RightArm's argument is LeftArm's shifted by pi, and both scale limbSwing by 0.6662 where
		// the legs use 1.0. The head values divide degrees by 180/pi, so 45 becomes about 0.7854
		// radians.
		RightArm.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		RightLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		LeftArm.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * Draws legs, body, arms and head in that order, giving each part the same light, overlay and
	 * colour.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds and poses a six-part entity model. createBodyLayer declares legs, body, arms and head,
 * with their cubes and child pieces, on one mesh. The constructor expects a root part whose
 * children carry those same six string names, and keeps each one in a final field. m_6973_ then
 * writes per-frame values into those parts from the swing and head-angle arguments. m_7695_ passes
 * the pose stack, vertex consumer, light, overlay and colour arguments to each of the six parts in
 * turn.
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

public class Modelpurple_mutant<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the garretix namespace and the modelpurple_mutant path with the layer name main. The
	 * vampire model uses the same namespace and layer name with a different path, so the two keys
	 * differ.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("garretix", "modelpurple_mutant"), "main");
	/**
	 * Each part is final and set once in the constructor. m_6973_ writes into the parts and
	 * m_7695_ passes its arguments to each one.
	 */
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;

	/**
	 * Looks each part up in root by the exact string given to it in createBodyLayer, so a name
	 * changed in one place must change in the other. Child pieces such as Body_r1 are not looked
	 * up here.
	 */
	public Modelpurple_mutant(ModelPart root) {
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Every top-level part is added to the mesh root. Only the kept PartDefinitions Body, LeftArm,
	 * RightArm and Head receive further children; LeftLeg and RightLeg get none.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(76, 69).m_171488_(1.0F, -11.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 20).m_171488_(1.0F, -8.0F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 29).m_171488_(2.0F, -9.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(30, 75).m_171488_(-7.0F, -11.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 61).m_171488_(-7.0F, -8.0F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 0).m_171488_(-6.0F, -9.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Body is created from an empty builder, so it has no cubes of its own; its only cube sits
		// in the child Body_r1.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -30.1951F, -2.4808F, 16.0F, 20.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.0F, 0.1963F, 0.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(28, 44).m_171488_(-4.0F, -3.0F, -4.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 30).m_171488_(-2.4F, 4.0F, -1.0F, 4.6F, 9.0F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, -3.0F, -2.0F));

		// LeftArm_r1 and LeftArm_r2 share the pose values -12, 27 and 0, and differ in the sign of
		// 0.3927.
		LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(30, 59).m_171488_(9.0F, -17.0F, -8.0F, 5.8F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 27.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

		LeftArm.m_171599_("LeftArm_r2", CubeListBuilder.m_171558_().m_171514_(48, 68).m_171488_(9.0F, -23.0F, 6.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 27.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(36, 29).m_171488_(-4.0F, -3.0F, -4.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 77).m_171488_(-2.4F, 4.0F, -1.0F, 4.6F, 9.0F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, -3.0F, -2.0F));

		// The RightArm children are named LeftArm_r3 and LeftArm_r4. They repeat the cube and pose
		// numbers of LeftArm_r1 and LeftArm_r2 exactly and differ only in the texture pairs (54,
		// 53) and (62, 38), in place of (30, 59) and (48, 68).
		RightArm.m_171599_("LeftArm_r3", CubeListBuilder.m_171558_().m_171514_(54, 53).m_171488_(9.0F, -17.0F, -8.0F, 5.8F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 27.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

		RightArm.m_171599_("LeftArm_r4", CubeListBuilder.m_171558_().m_171514_(62, 38).m_171488_(9.0F, -23.0F, 6.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 27.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(-6.0F, -8.2108F, -2.9872F, 10.0F, 9.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 10).m_171488_(-6.0F, -10.2108F, -3.0872F, 10.0F, 2.0F, 8.2F, new CubeDeformation(0.0F))
		.m_171514_(64, 72).m_171488_(-9.0F, -11.2108F, -3.0872F, 2.0F, 6.0F, 8.2F, new CubeDeformation(0.0F))
		.m_171514_(72, 50).m_171488_(-7.0F, -11.2108F, -3.0872F, 5.0F, 1.0F, 8.2F, new CubeDeformation(0.0F))
		.m_171514_(70, 60).m_171488_(0.0F, -11.2108F, -3.0872F, 5.0F, 1.0F, 8.2F, new CubeDeformation(0.0F))
		.m_171514_(16, 67).m_171488_(5.0F, -11.2108F, -3.0872F, 2.0F, 6.0F, 8.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -6.0F, -4.0F, 0.1963F, 0.0F, 0.0F));

		// Head_r1 and Head_r2 share their first five pose values and differ only in the sign of
		// the last, 0.7854 versus -0.7854.
		Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-30.0F, -30.9F, -3.9F, 10.0F, 1.9F, 7.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 30.7892F, 1.0128F, 0.0F, 0.0F, 0.7854F));

		Head.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(20.0F, -31.0F, -3.8F, 11.0F, 2.0F, 7.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 30.7892F, 1.0128F, 0.0F, 0.0F, -0.7854F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Only limbSwing, limbSwingAmount, netHeadYaw and headPitch are read; entity and ageInTicks
	 * are ignored. In this class the four limbs write f_104204_, the same field that receives the
	 * head's yaw value.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// LeftLeg and RightLeg use the same expression with multipliers -1 and 1, so the right leg
		// always gets the negation of the left. When limbSwingAmount is 0, both become 0.
		this.LeftLeg.f_104204_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The arms scale limbSwing by 0.6662, and the right arm adds π. For limbSwing 2 the left
		// arm's argument is 1.3324 and the right arm's is 4.4740, each then scaled by
		// limbSwingAmount.
		this.RightArm.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

		// Dividing by 180/π (about 57.296) turns degrees into radians: a netHeadYaw of 45 gives
		// about 0.785.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);

		this.RightLeg.f_104204_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.LeftArm.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * Forwards every argument unchanged to the six stored parts, in field order. Child pieces are
	 * not called directly here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds and poses a six-part entity model with the same structure as the purple mutant model, but
 * with different geometry. createBodyLayer puts the cubes on legs, a many-layered body, arms and a
 * head. Body, LeftArm and RightArm receive rotated child pieces. The constructor expects a root
 * part holding the six named children and keeps each one in a field. m_6973_ sets limb and head
 * values from the swing and angle arguments. m_7695_ hands the render arguments to each of the six
 * parts.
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

public class Modelvampire<T extends Entity> extends EntityModel<T> {
	/**
	 * Uses the same namespace and layer name as the purple mutant model but the path modelvampire,
	 * so the two keys stay distinct.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("garretix", "modelvampire"), "main");
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;

	/**
	 * The six strings must match those used in createBodyLayer exactly. Child pieces cube_r1 to
	 * cube_r7 are not looked up here.
	 */
	public Modelvampire(ModelPart root) {
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Only Body, LeftArm and RightArm keep their PartDefinitions for children. Head is added
	 * without one and, like both legs, has a single cube and no children.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 67).m_171488_(1.0F, -5.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 66).m_171488_(-5.0F, -5.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Body holds fourteen cubes on one builder and is the only top-level part posed at 12
		// rather than 24 in its second value. The children cube_r1 to cube_r3 attach to it.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-9.4F, 0.0F, -3.0F, 18.9F, 0.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-9.4F, 0.1F, -3.0F, 18.9F, 5.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 17).m_171488_(-8.4F, 5.1F, -2.5F, 16.9F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 31).m_171488_(-9.0F, -6.0F, -3.0F, 18.0F, 5.9F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 38).m_171488_(-8.0F, -11.0F, -3.0F, 16.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 0).m_171488_(-7.0F, -14.0F, -3.1F, 14.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 0).m_171488_(-7.0F, -15.0F, -3.0F, 14.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 7).m_171488_(-6.5F, -16.0F, -3.0F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 24).m_171488_(-9.0F, -6.0F, 2.0F, 18.0F, 5.9F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 37).m_171488_(-8.0F, -11.0F, 2.0F, 16.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 32).m_171488_(-7.0F, -15.0F, 2.0F, 14.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 5).m_171488_(-6.5F, -16.0F, 2.0F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 43).m_171488_(-7.3F, -22.0F, 2.4F, 14.2F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 27).m_171488_(-6.5F, -16.0F, -2.0F, 13.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// cube_r1 and cube_r3 share the last pose value -0.1963 and cube_r2 has +0.1963. cube_r1
		// is the only one of the three whose second pose value is -1 rather than 0.
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(8.8049F, -13.2192F, -2.9F, 1.0F, 16.0F, 5.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.0F, 0.0F, -0.1963F));

		// cube_r2 carries two cubes under a single pose, so both take the same 0.1963 value.
		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(65, 37).m_171488_(2.8F, -22.8F, -3.0F, 1.0F, 6.0F, 6.3F, new CubeDeformation(0.0F))
		.m_171514_(44, 5).m_171488_(-10.0F, -14.3F, -2.9F, 1.0F, 16.0F, 5.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1963F));

		Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(62, 65).m_171488_(-3.8F, -22.9F, -3.0F, 1.0F, 6.0F, 6.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1963F));

		// The child numbering cube_r1 to cube_r7 runs on across Body, LeftArm and RightArm, so no
		// two children share a name.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(31, 51).m_171488_(7.0F, -26.0F, -2.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(67, 19).m_171488_(7.5F, -18.0F, -1.2F, 4.9F, 6.0F, 2.9F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		LeftArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(58, 9).m_171488_(7.5F, -13.0F, -7.5F, 5.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		LeftArm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(50, 61).m_171488_(7.5F, -21.0F, 0.0F, 5.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(14, 46).m_171488_(-13.0F, -26.0F, -2.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 58).m_171488_(-12.4F, -18.0F, -1.2F, 4.8F, 6.0F, 2.9F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r6 and cube_r7 repeat the cube numbers of cube_r4 and cube_r5. What separates them
		// is the first pose value, -20 instead of 0, and their own texture pairs.
		RightArm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(14, 57).m_171488_(7.5F, -13.0F, -7.5F, 5.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-20.0F, 0.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		RightArm.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(32, 61).m_171488_(7.5F, -21.0F, 0.0F, 5.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-20.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(53, 51).m_171488_(-2.5F, -33.0F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Only limbSwing, limbSwingAmount, netHeadYaw and headPitch are read. Unlike the purple mutant
	 * model, the limbs here write f_104205_, while the head writes f_104204_ and f_104203_, so
	 * limb and head values land in different fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The right leg uses the same expression with multiplier 1 instead of -1, so it always
		// gets the negation of the left leg's value. A limbSwingAmount of 0 gives 0 to all four
		// limbs.
		this.LeftLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The right arm's argument is the left arm's plus π. At limbSwing 0 the left arm's
		// argument is 0 and the right arm's is about 3.1416.
		this.RightArm.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

		// Both head values divide by 180/π (about 57.296): a headPitch of -30 becomes about
		// -0.524.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);

		this.RightLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.LeftArm.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * Passes every argument unchanged to the six stored parts in field order. The child pieces are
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

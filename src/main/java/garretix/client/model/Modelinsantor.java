/*
 * Defines a six-part entity model made of boxes. createBodyLayer builds a mesh tree whose root
 * holds LeftLeg, RightLeg, Body, LeftArm, RightArm and Head, and every part except the legs
 * carries extra child parts. The constructor reads those six parts back out of a built root by the
 * same names. m_6973_ writes numeric fields on the four limbs and the head from the swing and
 * head-angle arguments. m_7695_ hands the same pose stack, vertex consumer, light, overlay and
 * colour to each of the six parts in turn, so the values set by m_6973_ are all the state the two
 * methods share.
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

public class Modelinsantor<T extends Entity> extends EntityModel<T> {
	/**
	 * Each model class needs its own key. This one is garretix:modelinsantor with layer
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("garretix", "modelinsantor"), "main");
	/**
	 * The six part fields are final and set only in the constructor; each is later changed through
	 * its own fields by m_6973_ and read by m_7695_.
	 */
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;

	/**
	 * Each name looked up here is one of the names passed to m_171599_ on the root in
	 * createBodyLayer. The cube_r parts are added under Body, LeftArm, RightArm or Head instead of
	 * the root, so they are not fetched here.
	 */
	public Modelinsantor(ModelPart root) {
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Every root-level part is given the same PartPose.m_171419_(0, 24, 0), so all the box
	 * coordinates below are measured from that shared point.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-8.0F, -12.0F, -2.5F, 5.0F, 12.0F, 5.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// RightLeg mirrors LeftLeg across x = 0. LeftLeg spans x from -8 to -3 and this one spans
		// 3 to 8, and both use texture offset (0, 44) with the same 5 by 12 by 5 size.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(3.0F, -12.0F, -2.5F, 5.0F, 12.0F, 5.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Body gets an empty cube list; all of its geometry is the single child cube_r1.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 20 by 16 by 9 box spans x from -10 to 10 and y from -28 to -12, so its bottom meets
		// the top of both legs at y = -12.
		PartDefinition cube_r1 = Body
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -28.0F, -4.5F, 20.0F, 16.0F, 9.0F,

								new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.1416F, 0.0F, 3.1416F));

		// LeftArm has no cubes of its own; its four children cube_r2 to cube_r5 carry all of its
		// geometry. cube_r2, cube_r3 and cube_r4 share the pose position (-13, -23, -1).
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition cube_r2 = LeftArm.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(55, 36).m_171488_(-2.5F, 8.0138F, -5.2834F, 5.0F, 8.0F, 5.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -23.0F, -1.0F, -2.9234F, 0.0F, 3.1416F));

		PartDefinition cube_r3 = LeftArm.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(36, 60).m_171488_(-2.0F, 4.6F, -2.8F, 4.0F, 7.0F, 4.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -23.0F, -1.0F, -3.1416F, 0.0F, 3.1416F));

		PartDefinition cube_r4 = LeftArm.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(20, 51).m_171488_(-2.5F, -0.556F, -1.9848F, 5.0F, 8.0F, 5.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -23.0F, -1.0F, 2.9234F, 0.0F, -3.1416F));

		PartDefinition cube_r5 = LeftArm.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(49, 50).m_171488_(-16.0F, 0.0F, -7.5F, 6.0F, 5.0F, 6.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -27.0F, -5.0F, 2.9234F, 0.0F, 3.1416F));

		// RightArm is built like LeftArm, with the pose x changed from -13 to 13. cube_r7 and
		// cube_r8 reuse the texture offsets of cube_r2 and cube_r4.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition cube_r6 = RightArm.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-2.0F, 4.6F, -3.8F, 4.0F, 7.0F, 4.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.0F, -23.0F, 0.0F, -3.1416F, 0.0F, 3.1416F));

		PartDefinition cube_r7 = RightArm.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(55, 36).m_171488_(-2.5F, 7.7974F, -6.2597F, 5.0F, 8.0F, 5.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.0F, -23.0F, 0.0F, -2.9234F, 0.0F, -3.1416F));

		PartDefinition cube_r8 = RightArm.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(20, 51).m_171488_(-2.5F, -0.3396F, -2.961F, 5.0F, 8.0F, 5.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.0F, -23.0F, 0.0F, 2.9234F, 0.0F, 3.1416F));

		// cube_r9 is the only RightArm child not posed at (13, -23, 0). Its box starts at x = 10,
		// which mirrors cube_r5's box starting at x = -16 with width 6.
		PartDefinition cube_r9 = RightArm.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(40, 25).m_171488_(10.0F, 2.0F, -2.0F, 6.0F, 5.0F, 6.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -30.0F, -2.0F, 2.9234F, 0.0F, 3.1416F));

		// Head chains twelve 1 by 3 by 1 cubes, each at y = -40 with height 3. They all span y
		// from -40 to -37, which sits directly on top of the cube_r10 box that starts at y = -37.
		PartDefinition Head = partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(42, 25).m_171488_(3.0F, -40.0F, 3.0F, 1.0F, 3.0F, 1.0F,

						new CubeDeformation(0.0F)).m_171514_(38, 25).m_171488_(-1.0F, -40.0F, 2.0F, 1.0F, 3.0F, 1.0F,

								new CubeDeformation(0.0F)).m_171514_(3, 3).m_171488_(1.0F, -40.0F, 3.5F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F)).m_171514_(34, 25).m_171488_(0.0F, -40.0F, 0.0F, 1.0F,
												3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 29).m_171488_(3.0F,
														-40.0F, -2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
								.m_171514_(4, 25)
								.m_171488_(2.0F, -40.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
								.m_171514_(30, 29).m_171488_(-4.0F, -40.0F, 0.0F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F))
								.m_171514_(30, 25).m_171488_(2.0F, -40.0F, -4.0F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F))
								.m_171514_(4, 29).m_171488_(-1.0F, -40.0F, -3.0F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F))
								.m_171514_(0, 25).m_171488_(-3.0F, -40.0F, -2.0F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F))
								.m_171514_(0, 0).m_171488_(-4.0F, -40.0F, -4.0F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F))
								.m_171514_(34, 29).m_171488_(-3.0F, -40.0F, 3.0F, 1.0F, 3.0F, 1.0F,

										new CubeDeformation(0.0F)),
						PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 10 by 9 by 10 box runs y from -37 to -28, so it meets the top of cube_r1 at y = -28.
		// 3.1416 is pi rounded to four places.
		PartDefinition cube_r10 = Head.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-5.0F, -37.0F, -5.0F, 10.0F, 9.0F, 10.0F,

						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		// The mesh is wrapped with the pair 128, 128, and every m_171514_ offset used above stays
		// below 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Called with the swing and head-angle values; it overwrites the limb and head fields each
	 * time, so nothing from an earlier call carries over.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// LeftLeg gets the negative of what RightLeg gets, so the two legs always hold opposite
		// values. Because every limb value is multiplied by limbSwingAmount, an amount of 0 sets
		// all four limb values to 0 whatever limbSwing is.
		LeftLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		RightArm.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// Dividing by 180/pi turns degrees into radians: a yaw of 90 gives 90 / 57.2958, about
		// 1.5708.
		Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		RightLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The arms scale limbSwing by 0.6662 where the legs use 1.0. RightArm's argument is this
		// one shifted by pi.
		LeftArm.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * The parts are drawn in a fixed order: legs, body, arms, then head. Each call gets identical
	 * arguments, so the colour and alpha apply to every part alike.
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

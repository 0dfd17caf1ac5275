/*
 * Client-side renderer setup for TropicalSquatLobsterEntity. registerModels binds that entity type
 * to an anonymous MobRenderer, which draws Modelsquatlobster with one fixed texture. The model's
 * constructor builds a tree of ModelRenderer parts by handing each one to a parent's func_78792_a,
 * with squatlobster as the single root that func_225601_a_ returns. func_225597_a_ then rewrites
 * selected part angles from the entity's state, limbSwing and ageInTicks, so angles set in the
 * constructor survive only on fields it never assigns.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.TropicalSquatLobsterEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Only a holder for the two nested static classes; it has no state of its own.
 */
@OnlyIn(Dist.CLIENT)
public class TropicalSquatLobsterRenderer
{
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event){
			// The factory builds a fresh MobRenderer and Modelsquatlobster for each render manager
			// it is given; 0.2f is MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(TropicalSquatLobsterEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelsquatlobster<>(), 0.2f) {


				@Override
				public ResourceLocation func_110775_a(Entity entity) {

						return new ResourceLocation("oddwatermobs:textures/squatlobster_2.png");

				}
			});
		}
	}

	public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
		private final ModelRenderer squatlobster;
		private final ModelRenderer body;
		/**
		 * The cube_rN parts are pivots that carry a fixed angle of their own and hold the boxes,
		 * so a parent can be animated without undoing that tilt.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer tail;
		private final ModelRenderer cube_r2;
		private final ModelRenderer antennae;
		private final ModelRenderer leftantenna;
		private final ModelRenderer cube_r3;
		private final ModelRenderer rightantenna;
		private final ModelRenderer cube_r4;
		private final ModelRenderer claws;
		private final ModelRenderer leftclaw;
		private final ModelRenderer halfclawleft;
		private final ModelRenderer cube_r5;
		private final ModelRenderer rightclaw;
		private final ModelRenderer halfclawright;
		private final ModelRenderer cube_r6;
		private final ModelRenderer leftlegs;
		private final ModelRenderer leftleg1;
		private final ModelRenderer leftleg2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer leftleg3;
		private final ModelRenderer cube_r8;
		private final ModelRenderer rightlegs;
		private final ModelRenderer rightleg1;
		private final ModelRenderer rightleg2;
		private final ModelRenderer cube_r9;
		private final ModelRenderer rightleg3;
		private final ModelRenderer cube_r10;

		public Modelsquatlobster() {
			field_78090_t = 32;
			field_78089_u = 32;

			squatlobster = new ModelRenderer(this);
			squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
			// These all-zero angles do not last, because every frame update overwrites the root's
			// first and third angle with -flipAngle and flipAngle.
			setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 1.0F);
			squatlobster.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			body.func_78792_a(cube_r1);
			// -0.3927 is about -π/8 radians, and the -0.7854 used below is about -π/4.
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 2.0F);
			body.func_78792_a(tail);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			tail.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
			cube_r2.func_78784_a(7, 6).func_228303_a_(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 3.0F, -0.001F, false);

			antennae = new ModelRenderer(this);
			antennae.func_78793_a(-0.5F, 1.1F, -1.1F);
			body.func_78792_a(antennae);


			leftantenna = new ModelRenderer(this);
			leftantenna.func_78793_a(2.0F, -3.1F, -0.9F);
			antennae.func_78792_a(leftantenna);


			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			leftantenna.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.3927F, 0.0F, 0.7854F);
			cube_r3.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, false);

			rightantenna = new ModelRenderer(this);
			rightantenna.func_78793_a(-1.0F, -3.1F, -0.9F);
			antennae.func_78792_a(rightantenna);
			// 0.1309 is about π/24, but func_225597_a_ reassigns rightantenna's y value on every
			// frame, so this starting angle is replaced on the first update.
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
			// Uses the same box values as cube_r3 with the z angle negated and the final flag set
			// to true, mirroring the left antenna.
			cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, -0.5F, -2.0F);
			body.func_78792_a(claws);


			leftclaw = new ModelRenderer(this);
			leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
			claws.func_78792_a(leftclaw);
			// func_225597_a_ never touches leftclaw's y value, so this -π/8 turn stays, and only
			// its x value is animated.
			setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawleft = new ModelRenderer(this);
			halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
			leftclaw.func_78792_a(halfclawleft);
			// Overwritten each frame by the clawSpread expression, which rests at 0.785 (about
			// this same π/4) while the entity flag is false.
			setRotationAngle(halfclawleft, 0.0F, 0.7854F, 0.0F);
			halfclawleft.func_78784_a(0, 9).func_228303_a_(0.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			halfclawleft.func_78784_a(11, 18).func_228303_a_(0.0F, -0.5F, -2.0F, 2.0F, 1.0F, 2.0F, -0.001F, true);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
			halfclawleft.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.3927F, 0.0F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, true);

			rightclaw = new ModelRenderer(this);
			rightclaw.func_78793_a(-1.5F, 0.0F, 0.0F);
			claws.func_78792_a(rightclaw);
			// Mirrors leftclaw with the sign of the y turn flipped; as with leftclaw, only its x
			// value is animated later.
			setRotationAngle(rightclaw, 0.0F, 0.3927F, 0.0F);
			rightclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			rightclaw.func_78784_a(0, 17).func_228303_a_(-0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			rightclaw.func_78784_a(0, 22).func_228303_a_(-1.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawright = new ModelRenderer(this);
			halfclawright.func_78793_a(0.0F, 0.0F, -2.0F);
			rightclaw.func_78792_a(halfclawright);
			// Overwritten each frame by the negated clawSpread expression, so it rests at -0.785
			// while the flag is false.
			setRotationAngle(halfclawright, 0.0F, -0.7854F, 0.0F);
			halfclawright.func_78784_a(0, 9).func_228303_a_(-1.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			halfclawright.func_78784_a(11, 18).func_228303_a_(-2.0F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, -0.001F, true);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, -1.0F);
			halfclawright.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, -0.3927F, 0.0F);
			cube_r6.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);

			// Both leg groups hang from the root squatlobster rather than from body, so the
			// bodyTilt applied to body in func_225597_a_ does not move the legs.
			leftlegs = new ModelRenderer(this);
			leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
			squatlobster.func_78792_a(leftlegs);


			leftleg1 = new ModelRenderer(this);
			leftleg1.func_78793_a(0.0F, 0.0F, -1.0F);
			leftlegs.func_78792_a(leftleg1);
			leftleg1.func_78784_a(10, 1).func_228303_a_(0.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
			leftlegs.func_78792_a(leftleg2);


			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.3927F, 0.0F);
			// The three left legs share one box, and leg2 and leg3 fan it out through cube_r7 and
			// cube_r8 at -π/8 and -π/4. This leaves each legN's own z value free for the walking
			// swing.
			cube_r7.func_78784_a(10, 1).func_228303_a_(0.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

			leftleg3 = new ModelRenderer(this);
			leftleg3.func_78793_a(0.0F, 0.0F, 1.0F);
			leftlegs.func_78792_a(leftleg3);


			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg3.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, -0.7854F, 0.0F);
			cube_r8.func_78784_a(10, 1).func_228303_a_(0.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

			rightlegs = new ModelRenderer(this);
			rightlegs.func_78793_a(-1.5F, -0.5F, 1.0F);
			squatlobster.func_78792_a(rightlegs);


			rightleg1 = new ModelRenderer(this);
			rightleg1.func_78793_a(0.0F, 0.0F, -1.0F);
			rightlegs.func_78792_a(rightleg1);
			// The right legs mirror the left by starting the box at -3 so it extends the other
			// way, and their pivots below turn by positive angles.
			rightleg1.func_78784_a(10, 1).func_228303_a_(-3.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);

			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(0.0F, 0.0F, 0.0F);
			rightlegs.func_78792_a(rightleg2);


			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.3927F, 0.0F);
			cube_r9.func_78784_a(10, 1).func_228303_a_(-3.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);

			rightleg3 = new ModelRenderer(this);
			rightleg3.func_78793_a(0.0F, 0.0F, 1.0F);
			rightlegs.func_78792_a(rightleg3);


			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg3.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.7854F, 0.0F);
			cube_r10.func_78784_a(10, 1).func_228303_a_(-3.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);
		}

		@Override
		public Iterable<ModelRenderer> func_225601_a_() {
			// Only the root is listed, and every other part is reached through it, so a new part
			// must be linked into this tree to be drawn.
			return ImmutableList.of(squatlobster);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// One entity flag drives bodyTilt, clawSpread and clawSnap. When true it gives a body
			// x of -0.4, a pincer spread of 0 and clawSnap 1; when false it gives 0, 0.785 and 0.
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
			// legSpeed scales limbSwing for the six legs only; the tail uses its own factor of
			// 0.8.
			float legSpeed = 1.8F;
			float flipAngle = 3.1416F;
			float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F;
			float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F;
			// Setting x to -3.1416 and z to 3.1416 (about π each) turns the whole model over on
			// every frame, which is why the root's zero angles from the constructor have no
			// effect.
			this.squatlobster.field_78795_f = -flipAngle;
			this.squatlobster.field_78808_h = flipAngle;


			// Four different multipliers and offsets on ageInTicks keep the antenna motions out of
			// step with each other.
			leftantenna.field_78796_g = -.4F * (MathHelper.func_76126_a((0.12F  * ageInTicks) - 0.07F));
			rightantenna.field_78796_g =  0.5F*(MathHelper.func_76126_a((0.1F * ageInTicks) + 0.08F));
			leftantenna.field_78795_f = 0.45F* ( MathHelper.func_76126_a((0.4F * ageInTicks) + 0.05F));
			rightantenna.field_78795_f = 0.35F * (MathHelper.func_76126_a((0.45F * ageInTicks) - 0.02F));

			this.body.field_78795_f = -bodyTilt;
			// Pincers only snap while sneaking; otherwise they rest open
			this.halfclawleft.field_78796_g = clawSpread + 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
			this.halfclawright.field_78796_g = -clawSpread-0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);

			// Each term is scaled by limbSwingAmount, so at 0 the tail and legs sit at angle 0,
			// and at 0.5 the amplitude is 0.7 × 0.5 = 0.35.
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount;
			this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			// Adding Math.PI to the argument puts rightleg2 half a period out of step with
			// rightleg1 and rightleg3. The left side uses the opposite pattern, so leftleg1 keeps
			// the same timing as rightleg2.
			this.rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount;
			this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount;
			this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount;

			// Both claws share one slow swing offset by -0.25, so they bob together while their y
			// turns from the constructor stay in place.
			this.rightclaw.field_78795_f = (0.1F * MathHelper.func_76126_a(0.06F * ageInTicks)) - 0.25F;
			this.leftclaw.field_78795_f = (0.1F * MathHelper.func_76126_a(0.06F * ageInTicks)) - 0.25F;

		}
		/**
		 * Writes x, y and z into the same three angle fields that func_225597_a_ also assigns
		 * directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

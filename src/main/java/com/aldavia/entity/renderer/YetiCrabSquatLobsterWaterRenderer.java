/*
 * Registers a client-side renderer for YetiCrabSquatLobsterWaterEntity.entity and defines the
 * jointed box model it draws. ModelRegisterHandler.registerModels hands RenderingRegistry a
 * factory that wraps a new Modelsquatlobster in a MobRenderer with one fixed texture. The model's
 * constructor builds a tree of ModelRenderer parts under the root squatlobster, and func_225601_a_
 * returns only that root. func_225597_a_ then overwrites chosen rotation fields from limbSwing,
 * limbSwingAmount, ageInTicks and two entity flags, so a constructor angle on any of those fields
 * lasts only until its first call.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.YetiCrabSquatLobsterWaterEntity;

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

@OnlyIn(Dist.CLIENT)
public class YetiCrabSquatLobsterWaterRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a fresh Modelsquatlobster, so renderers share no model
			// instance; 0.2F is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(YetiCrabSquatLobsterWaterEntity.entity,
					renderManager -> new MobRenderer(renderManager,
							new Modelsquatlobster<Entity>(), 0.2F) {
						// Ignores the entity and returns the same texture path for every instance,
						// building a new ResourceLocation on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/squatlobster_3.png");
						}
					});
		}
	}

	/**
	 * Model held as a tree of ModelRenderer parts rooted at squatlobster; fields keep the parts
	 * func_225597_a_ animates, plus cube_r children that carry fixed rotations of their own.
	 */
	public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
		private final ModelRenderer squatlobster;
		private final ModelRenderer body;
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

		/**
		 * Builds the tree once: each part is created, placed with func_78793_a, linked under its
		 * parent with func_78792_a, and given boxes through func_78784_a(...).func_228303_a_(...).
		 */
		public Modelsquatlobster() {
			field_78090_t = 32;
			field_78089_u = 32;

			squatlobster = new ModelRenderer(this);
			squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
			// These zero angles are replaced on every func_225597_a_ call, which sets x to
			// -flipAngle and z to +flipAngle.
			setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 1.0F);
			squatlobster.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			body.func_78792_a(cube_r1);
			// -0.3927 is about -π/8 radians; cube_r1 is never written by func_225597_a_, so this
			// tilt is permanent.
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 2.0F);
			body.func_78792_a(tail);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			tail.func_78792_a(cube_r2);
			// The -π/4 offset sits on cube_r2 while the swing is written to its parent tail, so
			// the two rotations combine instead of one replacing the other.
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
			// This 0.1309 yaw is overwritten by the sine that func_225597_a_ writes to
			// rightantenna.field_78796_g.
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			// Mirrors cube_r3: same box, opposite z angle, with the last argument set to true.
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
			cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, -0.5F, -2.0F);
			body.func_78792_a(claws);

			leftclaw = new ModelRenderer(this);
			leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
			claws.func_78792_a(leftclaw);
			// Only the x angle of leftclaw is animated, so this -π/8 yaw stays, opposite to the
			// +0.3927 yaw on rightclaw.
			setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawleft = new ModelRenderer(this);
			halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
			leftclaw.func_78792_a(halfclawleft);
			setRotationAngle(halfclawleft, 0.0F, 0.7854F, 0.0F);
			halfclawleft.func_78784_a(0, 9).func_228303_a_(0.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			halfclawleft.func_78784_a(11, 18).func_228303_a_(0.0F, -0.5F, -2.0F, 2.0F, 1.0F, 2.0F, -0.001F, true);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
			halfclawleft.func_78792_a(cube_r5);
			// cube_r5 keeps this fixed π/8 yaw; only its parent halfclawleft is moved each call.
			setRotationAngle(cube_r5, 0.0F, 0.3927F, 0.0F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, true);

			rightclaw = new ModelRenderer(this);
			rightclaw.func_78793_a(-1.5F, 0.0F, 0.0F);
			claws.func_78792_a(rightclaw);
			setRotationAngle(rightclaw, 0.0F, 0.3927F, 0.0F);
			rightclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			rightclaw.func_78784_a(0, 17).func_228303_a_(-0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			rightclaw.func_78784_a(0, 22).func_228303_a_(-1.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawright = new ModelRenderer(this);
			halfclawright.func_78793_a(0.0F, 0.0F, -2.0F);
			rightclaw.func_78792_a(halfclawright);
			setRotationAngle(halfclawright, 0.0F, -0.7854F, 0.0F);
			halfclawright.func_78784_a(0, 9).func_228303_a_(-1.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			halfclawright.func_78784_a(11, 18).func_228303_a_(-2.0F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, -0.001F, true);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, -1.0F);
			halfclawright.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, -0.3927F, 0.0F);
			cube_r6.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);

			// Legs hang from squatlobster rather than body, so the -bodyTilt written to
			// body.field_78795_f does not tilt them.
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
			// Left legs fan at 0, -π/8 and -π/4 yaw at z offsets -1, 0 and 1; the yaw sits on
			// cube_r7, so the z angle written to leftleg2 each call leaves it intact.
			setRotationAngle(cube_r7, 0.0F, -0.3927F, 0.0F);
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
			rightleg1.func_78784_a(10, 1).func_228303_a_(-3.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);

			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(0.0F, 0.0F, 0.0F);
			rightlegs.func_78792_a(rightleg2);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg2.func_78792_a(cube_r9);
			// Right side mirrors the left fan with +π/8 and +π/4 on cube_r9 and cube_r10.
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
			// Returns only the root; every other part is reached through the child links made in
			// the constructor.
			return ImmutableList.of(squatlobster);
		}

		/**
		 * Recomputes rotations on each call: a fixed flip on the root, limb-driven tail and legs,
		 * time-driven claws and antennae, and body and claw poses picked by func_225608_bj_().
		 */
		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// func_225608_bj_() drives three values: bodyTilt becomes 0.4, clawSpread drops from
			// 0.785 to 0, and clawSnap turns the claw oscillation on.
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
			// At 1.8 one full leg cycle spans 2π/1.8 ≈ 3.49 units of limbSwing.
			float legSpeed = 1.8F;
			// 3.1416 is π rounded, applied to the root's x and z angles on every call.
			float flipAngle = 3.1416F;
			// When func_70090_H() is false, swimAmount is 0, so every leg angle and the second tail
			// term stay 0.
			float swimAmount = entityIn.func_70090_H() ? 3.5F : 0.0F;
			float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F;
			float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F;

			this.squatlobster.field_78795_f = -flipAngle;
			this.squatlobster.field_78808_h = +flipAngle;
			// With limbSwingAmount 0 both terms vanish. With amount 1 and swimAmount 3.5, the
			// second term is 0.25*sin(0.5)*3.5 ≈ 0.42.
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount +
					0.25F * MathHelper.func_76126_a(0.5F * limbSwingAmount) * swimAmount;
			// Legs alternate in phase: rightleg1, rightleg3 and leftleg2 use cos(limbSwing*1.8),
			// the other three add π and so get the negated value. With limbSwing 0, amount 1 and
			// swimAmount 3.5, the first group gets 0.7*3.5 = 2.45 and the second -2.45.
			this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
			this.rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount
					* swimAmount;
			this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
			this.leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount
					* swimAmount;
			this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
			this.leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount
					* swimAmount;
			// Both claws share one phase, so they pitch together between -0.35 and -0.15 around
			// -0.25, one period taking 2π/0.06 ≈ 105 ticks.
			this.rightclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
			this.leftclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
			// Antenna frequencies and phase offsets differ, so the two drift out of step; yaw
			// amplitudes are 0.4 and 0.5, pitch amplitudes 0.45 and 0.35.
			this.leftantenna.field_78796_g = -0.4F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.07f);
			this.rightantenna.field_78796_g = +0.5F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.08f);
			this.leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05f);
			this.rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks - 0.02f);
			// Gives 0 normally and -0.4 when func_225608_bj_() is true; tail, antennae and claws
			// tilt with it because they are children of body.
			this.body.field_78795_f = -bodyTilt;
			// When func_225608_bj_() is false, clawSnap is 0, so sin(0)=0 and the yaw holds at
			// 0.785, matching the constructor value. When it is true, the yaw swings ±0.25 around
			// 0. The right half mirrors the sign.
			this.halfclawleft.field_78796_g = clawSpread + 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
			this.halfclawright.field_78796_g = -clawSpread - 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);

		}

		/**
		 * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h; values
		 * set here on parts that func_225597_a_ also writes last only until its next call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

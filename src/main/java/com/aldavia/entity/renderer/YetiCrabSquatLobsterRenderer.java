/*
 * Registers a client-side renderer for YetiCrabSquatLobsterEntity and defines the box model it
 * draws. registerModels, a ModelRegistryEvent handler, binds the entity type to a MobRenderer that
 * pairs a new Modelsquatlobster with a fixed texture location. The model's constructor builds a
 * tree of ModelRenderer parts with rest angles, and func_225601_a_ hands back only the root. On
 * each call, func_225597_a_ overwrites selected angles from limb swing, age and one entity flag.
 * Parts that func_225597_a_ never touches keep the constructor's fixed rotation.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.YetiCrabSquatLobsterEntity;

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
public class YetiCrabSquatLobsterRenderer {

	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * must be registered on an event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent evt) {
			// Each call of the factory lambda builds a new MobRenderer with its own
			// Modelsquatlobster. The 0.2f is the third MobRenderer constructor argument, the
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(YetiCrabSquatLobsterEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsquatlobster(), 0.2f) {
						// Returns the same location for every entity and ignores the argument. A
						// new ResourceLocation is built on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/squatlobster_3.png");
						}
					});
		}
	}

	public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
		/**
		 * The legs hang directly off this root, while tail, antennae and claws hang off body.
		 */
		private final ModelRenderer squatlobster;
		private final ModelRenderer body;
		/**
		 * Each cube_rN part only carries one tilted box under its parent, and func_225597_a_ never
		 * assigns its angles.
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
			// Both fields are assigned before the first new ModelRenderer(this), which is given
			// this model as its argument.
			field_78090_t = 32;
			field_78089_u = 32;

			squatlobster = new ModelRenderer(this);
			squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
			// These zero angles do not last: every func_225597_a_ call sets the root to x =
			// -flipAngle, z = flipAngle.
			setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 1.0F);
			squatlobster.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			body.func_78792_a(cube_r1);
			// -0.3927 rad is π/8. The same magnitudes, π/8 and π/4 (0.7854), recur as the fixed
			// tilts of the cube_r parts below.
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
			// antennae and claws are children of body, so the body tilt set in func_225597_a_
			// carries them along.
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
			// This rest y angle of 0.1309 is reassigned on every func_225597_a_ call, where the
			// right antenna's y angle comes from a sine of age.
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
			// Uses the same box and texture offset as cube_r3, but with the final flag true and
			// the z tilt negated, giving the mirrored antenna.
			cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, -0.5F, -2.0F);
			body.func_78792_a(claws);

			leftclaw = new ModelRenderer(this);
			leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
			claws.func_78792_a(leftclaw);
			setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawleft = new ModelRenderer(this);
			halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
			leftclaw.func_78792_a(halfclawleft);
			// Rest y angle of π/4. func_225597_a_ recomputes it on each call from clawSpread and
			// clawSnap.
			setRotationAngle(halfclawleft, 0.0F, 0.7854F, 0.0F);
			halfclawleft.func_78784_a(0, 9).func_228303_a_(0.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			halfclawleft.func_78784_a(11, 18).func_228303_a_(0.0F, -0.5F, -2.0F, 2.0F, 1.0F, 2.0F, -0.001F, true);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
			halfclawleft.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.3927F, 0.0F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, true);

			rightclaw = new ModelRenderer(this);
			// The right claw mirrors the left: x offset, y angle and box x positions are negated.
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

			leftlegs = new ModelRenderer(this);
			leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
			// Legs attach to the root rather than to body, so body's x tilt when the entity flag
			// is set leaves them in place.
			squatlobster.func_78792_a(leftlegs);

			leftleg1 = new ModelRenderer(this);
			leftleg1.func_78793_a(0.0F, 0.0F, -1.0F);
			leftlegs.func_78792_a(leftleg1);
			// leftleg1 holds its box directly, while leftleg2 and leftleg3 carry theirs through
			// cube_r7 and cube_r8 turned by π/8 and π/4, fanning the three legs apart.
			leftleg1.func_78784_a(10, 1).func_228303_a_(0.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
			leftlegs.func_78792_a(leftleg2);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg2.func_78792_a(cube_r7);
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
			// Right leg boxes start at x = -3 so they extend outward on the other side, and their
			// carriers yaw the opposite way.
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
			// Only the root is returned, and every other part is reached through the child links
			// built in the constructor. A new part must be attached to this tree to be drawn.
			return ImmutableList.of(squatlobster);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// bodyTilt, clawSpread and clawSnap all branch on the same func_225608_bj_ flag. When
			// it is true they are 0.4, 0 and 1; when false they are 0, 0.785 and 0.
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4f : 0;
			float legSpeed = 1.8f;
			float clawBobAmplitude = 0.1f;
			float flipAngle = 3.1416f;
			float clawSpread = entityIn.func_225608_bj_() ? 0 : 0.785f;
			float clawSnap = entityIn.func_225608_bj_() ? 1 : 0;
			// Set on each call, replacing the constructor's zero angles on the root. With
			// flipAngle ≈ π, each of the two axes turns the whole tree by half a turn.
			this.squatlobster.field_78795_f = -flipAngle;
			this.squatlobster.field_78808_h = flipAngle;
			// The tail's x angle follows limbSwing at 0.8 of its rate with amplitude 0.7 ×
			// limbSwingAmount, so it rests at 0 when limbSwingAmount is 0.
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8f) * 0.7f * limbSwingAmount; // Tail
			// Legs swing on their z angle. Adding π shifts the wave by half a cycle, so right1,
			// right3 and left2 move together while right2, left1 and left3 move opposite, in two
			// alternating groups. Example: limbSwing 1 and limbSwingAmount 1 give phases 1.8 and
			// 1.8 + π, which yield angles of equal size and opposite sign.
			this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7f * limbSwingAmount;
			this.rightleg2.field_78808_h = MathHelper.func_76134_b((limbSwing * legSpeed) + (float) Math.PI)
					* 0.7f * limbSwingAmount;
			this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7f * limbSwingAmount;
			this.leftleg1.field_78808_h = MathHelper.func_76134_b((limbSwing * legSpeed) + (float) Math.PI) * 0.7f
					* limbSwingAmount;
			this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7f * limbSwingAmount;
			this.leftleg3.field_78808_h = MathHelper.func_76134_b((limbSwing * legSpeed) + (float) Math.PI) * 0.7f
					* limbSwingAmount;
			// Both claws share one phase, so they bob together. The x angle
			// 0.1·sin(0.06·ageInTicks) − 0.25 stays between −0.35 and −0.15 rad.
			this.rightclaw.field_78795_f = clawBobAmplitude * MathHelper.func_76126_a(0.06f * ageInTicks) - 0.25f;
			this.leftclaw.field_78795_f = clawBobAmplitude * MathHelper.func_76126_a(0.06f * ageInTicks) - 0.25f;
			// Each antenna axis has its own frequency, amplitude and small phase offset, so the
			// four motions drift out of step instead of repeating in unison.
			this.leftantenna.field_78796_g = -0.4f * MathHelper.func_76126_a((0.12f * ageInTicks) - 0.07f);
			this.rightantenna.field_78796_g = 0.5f * MathHelper.func_76126_a((0.1f * ageInTicks) + 0.08f);
			this.leftantenna.field_78795_f = 0.45f * MathHelper.func_76126_a((0.4f * ageInTicks) + 0.05f);
			this.rightantenna.field_78795_f = 0.35f * MathHelper.func_76126_a((0.45f * ageInTicks) - 0.02f);
			// Negated, so a set flag gives body −0.4. Otherwise 0 clears any earlier tilt on each
			// call.
			this.body.field_78795_f = -bodyTilt;
			// Not crouching: clawSnap is 0, so the sine term is 0 and the half-claws hold open at
			// ±0.785. Crouching: clawSpread is 0 and they snap ±0.25 rad instead.
			this.halfclawleft.field_78796_g = clawSpread + (0.25f * MathHelper.func_76126_a(0.12f * ageInTicks * clawSnap));
			this.halfclawright.field_78796_g = -clawSpread - (0.25f * MathHelper.func_76126_a(0.12f * ageInTicks * clawSnap));
		}

		/**
		 * Assigns the three angle fields in x, y, z order, the same fields that func_225597_a_
		 * writes directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

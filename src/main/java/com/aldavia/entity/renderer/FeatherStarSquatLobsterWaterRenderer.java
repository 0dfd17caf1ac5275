/*
 * Registers a client-side MobRenderer for FeatherStarSquatLobsterWaterEntity.entity that draws the
 * Modelsquatlobster part tree with one fixed texture, and defines that model. The model
 * constructor creates every part once, links it to a parent with func_78792_a and stores static
 * angles through setRotationAngle. func_225597_a_ then rewrites selected angles on each call from
 * limbSwing, limbSwingAmount, ageInTicks and func_225608_bj_. The cube_r parts keep their
 * constructor angles because func_225597_a_ never writes them.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.FeatherStarSquatLobsterWaterEntity;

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
public class FeatherStarSquatLobsterWaterRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda receives the render manager and builds a new Modelsquatlobster
			// for each renderer. The anonymous subclass's func_110775_a ignores its entity
			// argument and returns the same texture location for every instance.
			RenderingRegistry.registerEntityRenderingHandler(FeatherStarSquatLobsterWaterEntity.entity, renderManager
					-> new MobRenderer(renderManager, new Modelsquatlobster<>(), 0.2f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/squatlobster_4.png");
						}
					});
		}
	}

	/**
	 * Every ModelRenderer field is assigned exactly once in the constructor. Only the angles
	 * written in func_225597_a_ change after construction.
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
		 * Each part is created, placed with func_78793_a and linked to an already built parent
		 * with func_78792_a. Only then does it get boxes from func_78784_a and func_228303_a_.
		 * Moving a block above its parent's block would call func_78792_a on a null field.
		 */
		public Modelsquatlobster() {
			field_78090_t = 32;
			field_78089_u = 32;

			squatlobster = new ModelRenderer(this);
			squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
			// func_225597_a_ replaces this zero rotation on X and Z with -3.1416 and 3.1416 on
			// every call. Only the Y value of 0 set here persists.
			setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 1.0F);
			squatlobster.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			// cube_r1 only carries a fixed X angle of -0.3927 for its box. body's own X angle is
			// assigned in func_225597_a_, so putting this tilt on body would be lost.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 2.0F);
			body.func_78792_a(tail);


			// tail's X angle swings on every call, so the static -0.7854 tilt lives on cube_r2.
			// There it stacks with the swing instead of being replaced by it.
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
			// This Y angle of 0.1309 lasts only until the first func_225597_a_ call, which assigns
			// rightantenna's Y and X from ageInTicks every time.
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
			// This box is the same as cube_r3's except that the final boolean is true and the Z
			// angle's sign is flipped, so the two antennae mirror each other.
			cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, -0.5F, -2.0F);
			body.func_78792_a(claws);


			leftclaw = new ModelRenderer(this);
			leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
			claws.func_78792_a(leftclaw);
			// leftclaw keeps this Y angle because func_225597_a_ writes only its X angle.
			// rightclaw uses +0.3927 for the other side.
			setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawleft = new ModelRenderer(this);
			halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
			leftclaw.func_78792_a(halfclawleft);
			// func_225597_a_ overwrites this 0.7854 Y angle with clawSpread plus the snap term.
			// When func_225608_bj_ is false, clawSpread's 0.785 comes close to the constructor
			// value.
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

			// Both leg groups hang from squatlobster rather than body, so body's bodyTilt does not
			// move the legs.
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


			// cube_r7 to cube_r10 hold fixed Y fan angles: ±0.3927 under the leg2 parts and
			// ±0.7854 under the leg3 parts. Their parents receive animated Z angles, so fan and
			// stride combine.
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
			return ImmutableList.of(this.squatlobster);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
			float flipAngle = 3.1416F;
			// When func_225608_bj_ is true, clawSpread is 0 and clawSnap is 1, so the half claws
			// follow 0.25 * func_76126_a(0.12 * ageInTicks). When it is false, clawSnap 0 zeroes
			// that argument, which leaves 0.785 plus a constant.
			float clawSpread = (entityIn.func_225608_bj_() ? 0.0F : 0.785F);
			float clawSnap = (entityIn.func_225608_bj_() ? 1.0F : 0.0F);
			// Both root angles are fixed on every call. Changing either one turns every part,
			// because all parts are linked beneath squatlobster.
			this.squatlobster.field_78795_f = -flipAngle;
			this.squatlobster.field_78808_h = flipAngle;
			//The Legs
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount;
			// Right legs 1 and 3 share a phase, and leg 2 is shifted by Math.PI. The left side
			// uses the opposite shifts, so each left leg runs half a cycle from its right
			// counterpart. With limbSwingAmount 0 every leg's Z angle is 0, and at 1 the amplitude
			// is 0.7.
			this.rightleg1.field_78808_h = MathHelper.func_76134_b((limbSwing * (1.8F)))*0.7F*limbSwingAmount;
			this.rightleg2.field_78808_h = MathHelper.func_76134_b((limbSwing * (1.8F))+(float) Math.PI)*0.7F*limbSwingAmount;
			this.rightleg3.field_78808_h = MathHelper.func_76134_b((limbSwing * (1.8F)))*0.7F*limbSwingAmount;
			this.leftleg1.field_78808_h = MathHelper.func_76134_b((limbSwing * (1.8F))+(float) Math.PI)*0.7F*limbSwingAmount;
			this.leftleg2.field_78808_h = MathHelper.func_76134_b((limbSwing * (1.8F)))*0.7F*limbSwingAmount;
			this.leftleg3.field_78808_h = MathHelper.func_76134_b((limbSwing * (1.8F))+(float) Math.PI)*0.7F*limbSwingAmount;
			//The Claws
			this.rightclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
			// This uses the same formula as rightclaw, so both claws rise and fall together around
			// -0.25 with amplitude 0.1.
			this.leftclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
			//The Antennae
			this.leftantenna.field_78796_g = -0.4F*MathHelper.func_76126_a(0.12F*ageInTicks-0.07f);
			// Each antenna axis has its own amplitude, rate and phase, for example 0.5, 0.10 and
			// +0.08 here against 0.4, 0.12 and -0.07 for the left Y. As a result the antennae
			// drift out of step instead of mirroring.
			this.rightantenna.field_78796_g = 0.5F*MathHelper.func_76126_a(0.10F*ageInTicks+0.08f);
			this.leftantenna.field_78795_f = 0.45F*MathHelper.func_76126_a(0.4F*ageInTicks+0.05f);
			this.rightantenna.field_78795_f = 0.35F*MathHelper.func_76126_a(0.45F*ageInTicks-0.02f);
			// body's X angle is -0.4 when func_225608_bj_ is true and 0 otherwise. The antennae,
			// claws, tail and cube_r1 follow it because they are linked under body.
			this.body.field_78795_f = -bodyTilt;
			this.halfclawleft.field_78796_g=clawSpread+0.25F*MathHelper.func_76126_a(0.12F*ageInTicks*clawSnap);
			// halfclawright takes the exact negation of halfclawleft's angle, so the half claws
			// open and close symmetrically.
			this.halfclawright.field_78796_g=-clawSpread-0.25F*MathHelper.func_76126_a(0.12F*ageInTicks*clawSnap);
		}



		/**
		 * Assigns all three axes at once and replaces any earlier value on each. The constructor
		 * uses it for static angles, while func_225597_a_ writes single fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

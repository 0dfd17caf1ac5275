/*
 * Registers a client-side MobRenderer for StripedSquatLobsterWaterEntity that draws a hand-built
 * jointed model with one fixed texture, and animates that model each frame. The constructor builds
 * a tree of ModelRenderer parts under a single root, squatlobster, and func_225601_a_ hands out
 * only that root, so every other part is reached through the func_78792_a links. func_225597_a_
 * then overwrites chosen angles from the entity's state and its limbSwing and ageInTicks inputs.
 * The root is turned half a turn, the legs and tail paddle only while func_70090_H is true, and
 * the claws and antennae sway on their own timers.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.StripedSquatLobsterWaterEntity;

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
public class StripedSquatLobsterWaterRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Each call of the factory builds a new model and an anonymous MobRenderer. The 0.2f
			// goes to MobRenderer as its shadow size.
			RenderingRegistry.registerEntityRenderingHandler(StripedSquatLobsterWaterEntity.entity,
					renderManager -> new MobRenderer(renderManager, new StripedSquatLobsterWaterRenderer.Modelsquatlobster<>(), 0.2f) {

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity gets this same texture. The entity argument is not
							// read.
							return new ResourceLocation("oddwatermobs:textures/squatlobster_7.png");
						}

					});

		}

	}

	/**
	 * The type parameter only fixes what func_225597_a_ receives. Its body calls only Entity
	 * methods, so any entity type fits.
	 */
	public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {

		/**
		 * The root of the part tree. Its x and z angles are rewritten on every animation call, so
		 * the zero rest pose set in the constructor does not last past the first call.
		 */
		private final ModelRenderer squatlobster;
		private final ModelRenderer body;
		/**
		 * The cube_r fields only carry a fixed rest rotation for their boxes. The animation never
		 * writes them, so they move only when their animated parent turns.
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

		/**
		 * Each part must be created and positioned before it is passed to its parent's
		 * func_78792_a. A part left unattached would never be drawn, because only the root is
		 * returned for rendering.
		 */
		public Modelsquatlobster() {
			this.field_78090_t = 32;
			this.field_78089_u = 32;

			squatlobster = new ModelRenderer(this);   
			squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
			setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 1.0F);
			squatlobster.func_78792_a(body);
			// body, leftlegs and rightlegs are the root's only direct children. Antennae, claws
			// and tail all hang from body.
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			body.func_78792_a(cube_r1);
			// -0.3927 rad is about -22.5 degrees. It stays fixed because cube_r1 is never
			// animated.
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 2.0F);
			body.func_78792_a(tail);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			tail.func_78792_a(cube_r2);
			// Its -0.7854 rad rest angle adds to whatever x angle the animation gives tail, since
			// cube_r2 sits inside tail.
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
			// This 0.1309 rad y angle is replaced on every animation call, because func_225597_a_
			// writes field_78796_g of rightantenna.
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
			// cube_r4 mirrors cube_r3: same box, same x angle, opposite z angle.
			cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, -0.5F, -2.0F);
			body.func_78792_a(claws);


			leftclaw = new ModelRenderer(this);
			leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
			claws.func_78792_a(leftclaw);
			// Animation writes only the x angle of leftclaw, so this -0.3927 rad y angle stays.
			// rightclaw gets the opposite sign.
			setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawleft = new ModelRenderer(this);
			halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
			leftclaw.func_78792_a(halfclawleft);
			// The 0.7854 rad y angle is rewritten every frame from clawSpread and clawSnap, which
			// give 0.785 when func_225608_bj_ is false.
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
			// Mirrors leftclaw: the x offset and the y angle are negated.
			setRotationAngle(rightclaw, 0.0F, 0.3927F, 0.0F);
			rightclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			rightclaw.func_78784_a(0, 17).func_228303_a_(-0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
			rightclaw.func_78784_a(0, 22).func_228303_a_(-1.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

			halfclawright = new ModelRenderer(this);
			halfclawright.func_78793_a(0.0F, 0.0F, -2.0F);
			rightclaw.func_78792_a(halfclawright);
			// halfclawright takes the negated y angle of halfclawleft here and again in the
			// animation.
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
			// The legs hang from the root, not from body, so the bodyTilt applied to body does not
			// move them.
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
			// The three left legs fan out at 0, -22.5 and -45 degrees about y through leftleg1,
			// cube_r7 and cube_r8. The right side uses the same angles with a positive sign.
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
			// The right legs mirror the left ones. The boxes start at x -3 and reach toward 0,
			// where the left boxes start at 0 and reach toward +3.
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

		/**
		 * Only the root is listed. Every other part is drawn through its link to the root.
		 */
		public Iterable<ModelRenderer> func_225601_a_() {
			return ImmutableList.of(this.squatlobster);
		}

		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// The four derived values act as switches: each is a constant, or zero when its entity
			// check is false, and the formulas below multiply by them.
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
			float legSpeed = 1.8F;
			float flipAngle = 3.1416F;
			float swimAmount = entityIn.func_70090_H() ? 3.5F : 0.0F;
			float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F;
			float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F;

			// 3.1416 rad is a half turn, applied on both x and z on every call.
			this.squatlobster.field_78795_f = -flipAngle;
			this.squatlobster.field_78808_h = flipAngle;

			// The second term only adds when swimAmount is nonzero. With limbSwingAmount 1 it adds 0.25 *
			// sin(0.5) * 3.5, about 0.42 rad, on top of the swing term.
			this.tail.field_78795_f = (MathHelper.func_76134_b (limbSwing * 0.8f) * 0.7F * limbSwingAmount) + (0.25F *MathHelper.func_76126_a (0.5F *limbSwingAmount) * swimAmount );

			// legs only paddle while in water (swimAmount is zero otherwise)
			this.rightleg1.field_78808_h = (MathHelper.func_76134_b (limbSwing * legSpeed) * 0.7F * limbSwingAmount) *swimAmount;
			// Adding π to the cosine flips its sign, so legs alternate. rightleg1, rightleg3 and
			// leftleg2 swing one way while the other three swing the other. With limbSwing 0,
			// limbSwingAmount 1 and swimAmount 3.5, rightleg1 gets 0.7 * 3.5 = 2.45 rad and
			// rightleg2 gets -2.45 rad.
			this.rightleg2.field_78808_h = (MathHelper.func_76134_b (limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount) *swimAmount ;
			this.rightleg3.field_78808_h = (MathHelper.func_76134_b (limbSwing * legSpeed) * 0.7F * limbSwingAmount) *swimAmount ;
			this.leftleg1.field_78808_h = (MathHelper.func_76134_b (limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount) *swimAmount ;
			this.leftleg2.field_78808_h = (MathHelper.func_76134_b (limbSwing * legSpeed) * 0.7F * limbSwingAmount) *swimAmount ;
			this.leftleg3.field_78808_h = (MathHelper.func_76134_b (limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount) *swimAmount ;

			// Both claws share one x angle that moves between -0.35 and -0.15 rad and never
			// reaches zero.
			this.rightclaw.field_78795_f = 0.1F *MathHelper.func_76126_a (0.06F *ageInTicks ) -0.25F;
			this.leftclaw.field_78795_f = 0.1F *MathHelper.func_76126_a (0.06F *ageInTicks ) -0.25F;
			// Each antenna angle has its own amplitude, frequency and phase, so the two antennae
			// do not move in step.
			this.leftantenna.field_78796_g = -0.4F*MathHelper.func_76126_a (0.12F*ageInTicks-0.07F);
			this.rightantenna.field_78796_g = 0.5F*MathHelper.func_76126_a (0.1F*ageInTicks+0.08F);
			this.leftantenna.field_78795_f = 0.45F*MathHelper.func_76126_a (0.4F*ageInTicks+0.05F);
			this.rightantenna.field_78795_f = 0.35F*MathHelper.func_76126_a (0.45F*ageInTicks-0.02F);

			// Only body tilts, taking its children with it: tail, antennae and claws. The legs
			// stay put.
			this.body.field_78795_f = -bodyTilt;

			// clawSpread and clawSnap switch together on func_225608_bj_. When it is false, clawSnap = 0 makes the
			// sine 0, and the half claws hold at plus or minus 0.785. When it is true, clawSpread = 0 and
			// they swing 0.25 rad around 0. The right half claw takes the negated value.
			this.halfclawleft.field_78796_g = clawSpread + 0.25F*(MathHelper.func_76126_a (0.12F*ageInTicks*clawSnap));
			this.halfclawright.field_78796_g = -clawSpread - 0.25F*(MathHelper.func_76126_a (0.12F*ageInTicks*clawSnap));
		}

		/**
		 * Used only in the constructor to set rest angles. Any angle that func_225597_a_ also
		 * writes is overwritten on each animation call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}

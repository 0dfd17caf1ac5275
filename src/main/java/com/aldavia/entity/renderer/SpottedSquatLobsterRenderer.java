/*
 * Registers a client-side mob renderer for SpottedSquatLobsterEntity and defines the jointed model
 * it draws. When the ModelRegistryEvent reaches registerModels, a factory is handed to
 * RenderingRegistry that builds a MobRenderer around a new Modelsquatlobster and a fixed texture.
 * The model's constructor builds a tree of ModelRenderer parts rooted at squatlobster, and
 * func_225601_a_ hands back only that root. Each call to func_225597_a_ then overwrites the joint
 * angles from the entity's movement values, ageInTicks and one boolean flag. It writes those
 * angles onto pivot parts whose cube_r children keep their fixed tilts.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.SpottedSquatLobsterEntity;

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
public class SpottedSquatLobsterRenderer {

	/**
	 * Holds no state; because registerModels is an instance method, an instance of this class, not
	 * the class itself, must be registered on the event bus for the renderer to be set up.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that builds a fresh MobRenderer with its own
			// Modelsquatlobster each time it is invoked with a render manager; 0.2f is passed as
			// the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(SpottedSquatLobsterEntity.entity, renderManager ->
					new MobRenderer(renderManager, new Modelsquatlobster<>(), 0.2f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/squatlobster_5.png");
						}
					});
		}
	}

	/**
	 * Generic over any Entity because the animation reads only limbSwing, limbSwingAmount,
	 * ageInTicks and func_225608_bj_, all reachable through an Entity reference.
	 */
	public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
		private final ModelRenderer squatlobster;
		private final ModelRenderer body;
		/**
		 * The cube_rN fields hold child parts that carry a fixed tilt set once in the constructor;
		 * animation writes only to their parents, so these tilts are never overwritten and combine
		 * with the animated angle.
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
			// Both fields are set to 32 before any ModelRenderer is created from this model.
			field_78090_t = 32;
			field_78089_u = 32;

			squatlobster = new ModelRenderer(this);
			// Nested parts are placed by offsets from their parent's point, so moving this root
			// point moves the whole lobster.
			squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
			setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 1.0F);
			squatlobster.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

			// tail, like antennae, claws, leftlegs and rightlegs, gets no box of its own; it is a
			// pivot whose angle is animated while cube_r2 keeps the fixed -0.7854 slope, about a
			// quarter of π.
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
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
			cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, -0.5F, -2.0F);
			body.func_78792_a(claws);


			// Each claw is turned outward by 0.3927, about π/8, on y, negative on the left and
			// positive on the right; animation later writes only the x angle of leftclaw and
			// rightclaw, so this y turn stays.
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
			// This 0.7854 is only a starting value; func_225597_a_ replaces the y angle of
			// halfclawleft on every call with clawSpread plus the snap term.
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

			// Legs hang off the root, not off body, so the -bodyTilt applied to body tilts body,
			// claws, antennae and tail but leaves the legs in place.
			leftlegs = new ModelRenderer(this);
			leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
			squatlobster.func_78792_a(leftlegs);


			leftleg1 = new ModelRenderer(this);
			leftleg1.func_78793_a(0.0F, 0.0F, -1.0F);
			leftlegs.func_78792_a(leftleg1);
			leftleg1.func_78784_a(10, 1).func_228303_a_(0.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

			// Leg 1 carries its box directly, while legs 2 and 3 use cube_r7 and cube_r8 rotated
			// -0.3927 and -0.7854 on y, so the three left legs fan out in steps of about π/8; the
			// right side uses the positive angles.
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
			// Only the root is returned; other parts reach rendering through their chain of
			// func_78792_a calls back to squatlobster, so a new part must be linked into that
			// chain to appear.
			return ImmutableList.of(squatlobster);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// bodyTilt, clawSpread and clawSnap switch together on the same flag: when
			// func_225608_bj_() is true the body tilts by 0.4, the claw halves lose their 0.785
			// spread and their snap term starts changing with time.
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F; //body tilt
			float legSpeed = 1.8F; //leg swing
			float clawBob = 0.1F*MathHelper.func_76126_a(0.06F * ageInTicks); //claw wave
			float flipAngle = 3.1416F; //body flip
			float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F; // claw place
			float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F; // claw wave
			// Written on every call, so the root stays at about -π on x and π on z regardless of
			// the zeros set in the constructor.
			this.squatlobster.field_78795_f = -flipAngle; // flip the entity
			this.squatlobster.field_78808_h = flipAngle;
			
			// Scaling by limbSwingAmount means a stationary entity with limbSwingAmount 0 gets a
			// tail angle of exactly 0; the tail uses a slower 0.8 rate than the 1.8 legSpeed.
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount;

			// All six legs share legSpeed and the 0.7 scale; adding Math.PI to the argument puts
			// right leg 2 and left legs 1 and 3 half a cycle apart from the others, so
			// neighbouring legs on a side, and each leg and its opposite, swing out of step.
			this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount; //move legs
			this.rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float)Math.PI) * 0.7F * limbSwingAmount;
			this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float)Math.PI) * 0.7F * limbSwingAmount;
			this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float)Math.PI) * 0.7F * limbSwingAmount;

			// Both claws share one x angle, -0.25 plus clawBob, so they rise and fall together;
			// the 0.1 factor and slow 0.06 rate keep the bob small and gentle.
			this.rightclaw.field_78795_f = clawBob - 0.25F; // claw wave
			this.leftclaw.field_78795_f = clawBob - 0.25F;

			// Each side uses its own amplitude, rate and phase offset, 0.4 at 0.12 on the left
			// versus 0.5 at 0.1 on the right for y, so the antennae drift out of step instead of
			// mirroring.
			this.leftantenna.field_78796_g = -0.4F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.07F); // antenna wave
			this.rightantenna.field_78796_g = 0.5F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.08F);
			
			// The x angles cycle faster, 0.4 and 0.45 times ageInTicks, than the y ones, giving a
			// quicker up-down flick over the slower side sweep.
			this.leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05F); //up-down antenna movement
			this.rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks-0.02F);
			
			this.body.field_78795_f = -bodyTilt;
			// With the flag false clawSnap is 0, so the argument is 0 for any ageInTicks and the
			// angle is a constant 0.785 plus 0.25 times func_76126_a(0); with it true clawSpread
			// drops to 0 and the argument grows with time, e.g. ageInTicks 10 gives 1.2. The right
			// half negates both terms so the halves mirror.
			this.halfclawleft.field_78796_g = clawSpread + 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap); // close claw on crouch
			this.halfclawright.field_78796_g = -clawSpread - 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);


		}

		/**
		 * Overwrites all three angles at once, mapping x, y and z to field_78795_f, field_78796_g
		 * and field_78808_h, the same fields func_225597_a_ writes by name.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

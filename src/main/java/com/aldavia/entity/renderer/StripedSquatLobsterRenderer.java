/*
 * Builds and registers the client-side renderer for StripedSquatLobsterEntity: a MobRenderer that
 * draws a hand-built box model with one fixed texture. ModelRegisterHandler supplies a factory to
 * RenderingRegistry. Each renderer made by that factory gets its own Modelsquatlobster. The
 * model's constructor assembles a tree of ModelRenderer parts under the single root squatlobster.
 * func_225597_a_ then overwrites rotations on the root, body, tail, legs, claws, half claws and
 * antennae on every call. Only the root is handed back for drawing, so every part has to hang
 * somewhere below it.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.StripedSquatLobsterEntity;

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
public class StripedSquatLobsterRenderer {
	/**
	 * Holds the event hook that ties the entity type to its renderer factory.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once per renderer manager, so each renderer gets a fresh model
			// instance. 0.2F is MobRenderer's shadow-size argument.
			RenderingRegistry.registerEntityRenderingHandler(StripedSquatLobsterEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsquatlobster<>(), 0.2F) {
						// Returns the same texture path for every entity, building a new
						// ResourceLocation on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/squatlobster_7.png");
						}
					});
		}
	}

	/**
	 * Entity model whose geometry is fixed at construction and whose pose is recomputed from the
	 * entity and its motion values on each animation call.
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
		 * Parts named cube_r* sit at offset zero under a parent and carry only a fixed tilt. This
		 * lets the parent's own rotation be animated without losing that tilt.
		 */
		public Modelsquatlobster() {
			field_78090_t = 32;
			field_78089_u = 32;

			// The rotation set here lasts only until the first func_225597_a_ call, which sets all
			// three angles fresh each time.
			squatlobster = new ModelRenderer(this);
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

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 2.0F);
			body.func_78792_a(tail);

			// The tail's X rotation is rewritten every frame, so its 0.7854 rad (45°) droop lives
			// on this child instead.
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
			// The 0.1309 Y rotation is replaced on the first func_225597_a_ call, which assigns
			// rightantenna.field_78796_g every time.
			setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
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
			// This 0.7854 Y angle is likewise overwritten every frame by the claw-spread formula.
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

			// Legs hang from the root, not from body, so the body tilt in func_225597_a_ moves
			// body, tail, antennae and claws but leaves the legs in place.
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

			// The second and third legs are fanned by 0.3927 and 0.7854 rad on child nodes, and
			// the mirrored right side uses the opposite signs. The per-frame Z swing on leftleg2
			// and leftleg3 therefore adds to the fan instead of replacing it.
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

		/**
		 * Only the root is listed; all other parts are reached by the func_78792_a links built in
		 * the constructor.
		 */
		@Override
		public Iterable<ModelRenderer> func_225601_a_() {
			return ImmutableList.of(this.squatlobster);
		}

		/**
		 * Sets absolute angles rather than adding to the previous ones, so the pose depends only
		 * on the current arguments and never builds up across frames.
		 */
		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// When func_225608_bj_ is true, the body pitches by -0.4 rad; otherwise it stays at 0.
			float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
			float legSpeed = 1.8F;
			float flipAngle = 3.1416F;
			// When func_225608_bj_ is true, clawSpread is 0 and clawSnap is 1, so the half claws
			// swing between -0.25 and 0.25 rad about zero. When it is false, clawSnap 0 zeroes the
			// sine argument, so they hold still at 0.785 and -0.785.
			float clawSpread = (entityIn.func_225608_bj_()) ? 0.0F : 0.785F;
			float clawSnap = (entityIn.func_225608_bj_()) ? 1.0F : 0.0F;
			// Flip the model upside down around X and Z
			this.squatlobster.field_78795_f = -flipAngle;
			this.squatlobster.field_78808_h = flipAngle;

			// Tail swing scales with limbSwingAmount, so a limbSwingAmount of 0 holds the tail at
			// 0 whatever limbSwing is.
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount;

			// Legs 1 and 3 on one side share a phase and leg 2 is offset by π. The left side takes
			// the opposite phase of the right, so neighbours and mirror pairs always move against
			// each other. With limbSwing 0 and amount 1, the in-phase legs sit at +0.7 and the
			// others at -0.7.
			this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F
					* limbSwingAmount;
			this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F
					* limbSwingAmount;
			this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount;
			this.leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F
					* limbSwingAmount;

			// Both claws share one slow wave on ageInTicks, swinging between -0.35 and -0.15 rad,
			// so they stay slightly raised and move together.
			this.rightclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
			this.leftclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;

			// Each antenna axis gets its own amplitude, rate and phase, so the two antennae drift
			// out of step with each other.
			this.leftantenna.field_78796_g = -0.4F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.07F);
			this.rightantenna.field_78796_g = 0.5F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.08F);
			this.leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05F);
			this.rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks - 0.02F);
			// Negated so a positive bodyTilt raises the front; this also replaces cube_r1's parent
			// pose each frame.
			this.body.field_78795_f = -bodyTilt;
			// Not sneaking, the spread is 0.785 plus or minus 0.25, so 0.535 to 1.035. Sneaking
			// makes clawSnap 0, which sends sin to 0. The half claws then hold exactly at 0 rather
			// than freezing mid-swing.
			this.halfclawleft.field_78796_g = clawSpread + 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
			this.halfclawright.field_78796_g = -clawSpread
					- 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
		}

		/**
		 * Writes all three angles at once; the field order x, y, z matches the axes used in
		 * func_225597_a_.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

}

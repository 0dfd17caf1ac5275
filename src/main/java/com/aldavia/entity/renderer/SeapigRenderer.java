/*
 * Registers a client-side renderer for SeapigEntity.entity and defines the jointed model it draws.
 * When the model-registry event reaches registerModels, a factory is registered that wraps a fresh
 * Modelseapig and a fixed texture location in a MobRenderer. The model's constructor builds its
 * tree of ModelRenderer parts once. func_225601_a_ hands back only the root, and func_225597_a_
 * rewrites the angles of the legs, antennae, whiskers and root on each call from the swing, age
 * and flip inputs it receives.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.SeapigEntity;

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
public class SeapigRenderer {
	/**
	 * registerModels is an instance method, so on Forge's event bus it fires only when an instance
	 * of this class is registered, not the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds its own Modelseapig, so two renderers made by it
			// would not share part objects or their animated angles.
			RenderingRegistry.registerEntityRenderingHandler(SeapigEntity.entity,
					renderManager -> new MobRenderer(renderManager, new SeapigRenderer.Modelseapig(), 0.2f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new ResourceLocation is created on every call, always for the same
							// path in the oddwatermobs namespace, so the entity argument has no
							// effect on the texture chosen.
							return new ResourceLocation("oddwatermobs:textures/seapig.png");
						}
					});
		}
	}

	public static class Modelseapig<T extends Entity> extends SegmentedModel<T> {
		/**
		 * Root of the part tree: every other part is attached beneath it, either directly or
		 * through head, rightlegs, leftlegs or an antenna part. It is also the only part that
		 * func_225601_a_ returns.
		 */
		private final ModelRenderer seapig;
		/**
		 * Each cube_rN part sits under one named part and keeps the fixed angles set in the
		 * constructor, because func_225597_a_ never assigns any of them.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer rightantenna2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leftantenna2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer head;
		private final ModelRenderer rightantenna1;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leftantenna1;
		private final ModelRenderer cube_r5;
		private final ModelRenderer whiskers;
		private final ModelRenderer cube_r6;
		private final ModelRenderer rightlegs;
		private final ModelRenderer rightleg1;
		private final ModelRenderer rightleg2;
		private final ModelRenderer rightleg3;
		private final ModelRenderer rightleg4;
		private final ModelRenderer leftlegs;
		private final ModelRenderer leftleg1;
		private final ModelRenderer leftleg2;
		private final ModelRenderer leftleg3;
		private final ModelRenderer leftleg4;

		public Modelseapig() {
			field_78090_t = 32;
			field_78089_u = 32;

			seapig = new ModelRenderer(this);
			seapig.func_78793_a(0.0F, 22.0F, 0.0F);
			seapig.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 1.0F, 4.0F);
			seapig.func_78792_a(cube_r1);
			// cube_r1 hangs directly off seapig with a fixed -0.3927F x angle, and func_225597_a_
			// changes only seapig's z angle, so this tilt stays as built.
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 13).func_228303_a_(-1.5F, 0.0F, 0.0F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			rightantenna2 = new ModelRenderer(this);
			rightantenna2.func_78793_a(-0.5F, -1.0F, 3.0F);
			seapig.func_78792_a(rightantenna2);

			// The fixed -0.3927F y angle goes on this child rather than on rightantenna2 because
			// func_225597_a_ overwrites rightantenna2's y angle on every call. Placed here, the
			// tilt survives alongside the animated swing instead of being lost.
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 1.0F, 0.5F);
			rightantenna2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.3927F, 0.0F);
			cube_r2.func_78784_a(0, 9).func_228303_a_(-5.0F, -2.0F, 0.0F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			leftantenna2 = new ModelRenderer(this);
			leftantenna2.func_78793_a(0.5F, -2.0F, 3.0F);
			seapig.func_78792_a(leftantenna2);

			// Mirrors cube_r2, with the same 0.3927F magnitude but the opposite sign, and the same
			// func_78784_a(0, 9) values.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 1.0F, 0.5F);
			leftantenna2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.3927F, 0.0F);
			cube_r3.func_78784_a(0, 9).func_228303_a_(0.0F, -1.0F, 0.0F, 5.0F, 4.0F, 0.0F, 0.0F, true);

			head = new ModelRenderer(this);
			head.func_78793_a(-0.5F, 2.0F, 1.0F);
			seapig.func_78792_a(head);
			head.func_78784_a(10, 9).func_228303_a_(-1.0F, -3.0F, -5.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);

			rightantenna1 = new ModelRenderer(this);
			rightantenna1.func_78793_a(0.0F, -2.0F, -4.0F);
			head.func_78792_a(rightantenna1);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna1.func_78792_a(cube_r4);
			// 0.7854F is twice the 0.3927F used by cube_r2 and cube_r3, and the twin in cube_r5
			// takes the positive value.
			setRotationAngle(cube_r4, 0.0F, -0.7854F, 0.0F);
			cube_r4.func_78784_a(12, 0).func_228303_a_(-5.0F, -2.0F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, false);

			leftantenna1 = new ModelRenderer(this);
			leftantenna1.func_78793_a(1.0F, -2.0F, -4.0F);
			head.func_78792_a(leftantenna1);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			leftantenna1.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.7854F, 0.0F);
			cube_r5.func_78784_a(12, 0).func_228303_a_(0.0F, -2.0F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, true);

			whiskers = new ModelRenderer(this);
			whiskers.func_78793_a(0.5F, -2.0F, -5.0F);
			head.func_78792_a(whiskers);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			whiskers.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.3927F, 0.0F, 0.0F);
			// This is the only box whose last size argument is nonzero (-0.01F); every other box
			// passes 0.0F.
			cube_r6.func_78784_a(12, 3).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 1.0F, 2.0F, -0.01F, false);

			// rightlegs and leftlegs share 2.0F and 1.0F in the second and third arguments but
			// differ by 3.0F in the first (-0.5F against 2.5F). Since legs 1 to 4 use identical
			// offsets in both groups, each left leg sits 3.0F across from its right twin.
			rightlegs = new ModelRenderer(this);
			rightlegs.func_78793_a(-0.5F, 2.0F, 1.0F);
			seapig.func_78792_a(rightlegs);

			rightleg1 = new ModelRenderer(this);
			// The four legs step by 2.0F in the third argument, from -3.5F through -1.5F and 0.5F
			// to 2.5F, with the other two arguments equal.
			rightleg1.func_78793_a(-1.0F, -1.0F, -3.5F);
			rightlegs.func_78792_a(rightleg1);
			rightleg1.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(-1.0F, -1.0F, -1.5F);
			rightlegs.func_78792_a(rightleg2);
			rightleg2.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			rightleg3 = new ModelRenderer(this);
			rightleg3.func_78793_a(-1.0F, -1.0F, 0.5F);
			rightlegs.func_78792_a(rightleg3);
			rightleg3.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			rightleg4 = new ModelRenderer(this);
			rightleg4.func_78793_a(-1.0F, -1.0F, 2.5F);
			rightlegs.func_78792_a(rightleg4);
			rightleg4.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			leftlegs = new ModelRenderer(this);
			leftlegs.func_78793_a(2.5F, 2.0F, 1.0F);
			seapig.func_78792_a(leftlegs);

			leftleg1 = new ModelRenderer(this);
			leftleg1.func_78793_a(-1.0F, -1.0F, -3.5F);
			leftlegs.func_78792_a(leftleg1);
			leftleg1.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, true);

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(-1.0F, -1.0F, -1.5F);
			leftlegs.func_78792_a(leftleg2);
			leftleg2.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			leftleg3 = new ModelRenderer(this);
			leftleg3.func_78793_a(-1.0F, -1.0F, 0.5F);
			leftlegs.func_78792_a(leftleg3);
			leftleg3.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			leftleg4 = new ModelRenderer(this);
			leftleg4.func_78793_a(-1.0F, -1.0F, 2.5F);
			leftlegs.func_78792_a(leftleg4);
			leftleg4.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public Iterable<ModelRenderer> func_225601_a_() {
			// Only the root is listed here, while the constructor attaches every other part to
			// seapig, directly or through intermediate parts, with func_78792_a.
			return ImmutableList.of(seapig);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// flipAngle is 3.1416 (about pi) when func_225608_bj_ returns true and 0 otherwise, so the
			// body is either rolled half a turn or left upright.
			float flipAngle = entityIn.func_225608_bj_() ? 3.1416F : 0.0f;
			// field_78795_f is the x angle, as setRotationAngle shows. Legs 1 and 3 multiply by 1
			// and legs 2 and 4 by -1, so neighbouring legs swing opposite ways while each left leg
			// copies its right twin. If limbSwingAmount is 0, every product is 0 and the legs rest
			// at angle 0. For example, a value of 0.5 from MathHelper.func_76134_b with
			// limbSwingAmount 0.4 gives legs 1 and 3 an angle of 0.2 and legs 2 and 4 an angle of
			// -0.2.
			this.rightleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * 1 * limbSwingAmount;
			this.leftleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * 1 * limbSwingAmount;
			this.rightleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * -1 * limbSwingAmount;
			this.leftleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * -1 * limbSwingAmount;
			this.rightleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * 1 * limbSwingAmount;
			this.leftleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * 1 * limbSwingAmount;
			this.rightleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * -1 * limbSwingAmount;
			this.leftleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.5F) * -1 * limbSwingAmount;

			// Each antenna's y angle is a shared offset of limbSwingAmount / 3F plus its own
			// ageInTicks term, each with a different amplitude, rate and phase, so the four drift
			// out of step. For example, limbSwingAmount 0.6 adds 0.2 to all four. Within each
			// pair, one term is added and the other subtracted.
			this.leftantenna1.field_78796_g = limbSwingAmount / 3F - 0.45F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.07F);
			this.rightantenna1.field_78796_g = limbSwingAmount / 3F + 0.30F * MathHelper.func_76126_a(0.10F * ageInTicks + 0.08F);
			this.leftantenna2.field_78796_g = limbSwingAmount / 3F + 0.55F * MathHelper.func_76126_a(0.12F * ageInTicks + 0.06F);
			this.rightantenna2.field_78796_g = limbSwingAmount / 3F - 0.35F * MathHelper.func_76126_a(0.10F * ageInTicks - 0.02F);

			// This depends only on ageInTicks, so the whiskers keep moving when limbSwingAmount is
			// 0, with -0.3F scaling whatever MathHelper.func_76126_a returns.
			this.whiskers.field_78795_f = -0.3F * MathHelper.func_76126_a(0.15F * ageInTicks);
			
			// This is the z angle, as setRotationAngle shows. It is assigned on every frame, so
			// the model returns upright as soon as flipAngle drops back to 0.
			this.seapig.field_78808_h = -flipAngle;
		}

		/**
		 * Writes all three angles at once. The constructor uses it only on the cube_rN children,
		 * and field_78808_h here is the same z angle that func_225597_a_ assigns to seapig.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

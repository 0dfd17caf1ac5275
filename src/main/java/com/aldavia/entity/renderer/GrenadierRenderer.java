/*
 * Registers a client-side MobRenderer for GrenadierEntity.entity that draws the Modelbreast part
 * tree with a fixed texture, and defines that model. The constructor builds a root grenadier part
 * with body beneath it, and places head, two fins and tailfin beneath body. On every call,
 * func_225597_a_ recomputes the root, tailfin and fin angles from limbSwing, limbSwingAmount,
 * ageInTicks and func_70090_H. The fixed fin splay sits on child parts that it never touches.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.GrenadierEntity;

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
public class GrenadierRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a new Modelbreast for each renderer. The texture override returns
			// the same location whatever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(GrenadierEntity.entity, renderManager
					-> new MobRenderer(renderManager, new Modelbreast<>(), 0.3f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/grenadier.png");
						}
					});
		}
	}

	public static class Modelbreast<T extends Entity> extends SegmentedModel<T> {
		private final ModelRenderer grenadier;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftfin;
		private final ModelRenderer cube_r1;
		private final ModelRenderer rightfin;
		private final ModelRenderer rightFin_r1;
		private final ModelRenderer tailfin;

		public Modelbreast() {
			field_78090_t = 32;
			field_78089_u = 32;

			grenadier = new ModelRenderer(this);
			grenadier.func_78793_a(0.0F, 22.5F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -0.5F, 0.5F);
			grenadier.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.5F, 3.0F, 4.0F, 6.0F, 0.0F, false);
			body.func_78784_a(0, 10).func_228303_a_(0.0F, -4.0F, -2.5F, 0.0F, 2.0F, 6.0F, 0.0F, false);
			body.func_78784_a(0, 12).func_228303_a_(0.0F, 2.0F, -2.5F, 0.0F, 1.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// head's pivot z of -2.5 and tailfin's 3.5 equal the body box's two z faces (-2.5 and
			// -2.5 + 6), so both sit flush against the body.
			head.func_78793_a(0.0F, 0.0F, -2.5F);
			body.func_78792_a(head);
			head.func_78784_a(12, 0).func_228303_a_(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 3.0F, -0.001F, false);
			head.func_78784_a(0, 10).func_228303_a_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 4.0F, 0.01F, false);
			head.func_78784_a(0, 8).func_228303_a_(0.0F, -2.0F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);

			leftfin = new ModelRenderer(this);
			// Fin pivots at x ±1.5 lie on the body box's sides, which span -1.5 to 1.5.
			leftfin.func_78793_a(1.5F, 0.0F, -2.5F);
			body.func_78792_a(leftfin);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftfin.func_78792_a(cube_r1);
			// leftfin's Y angle is rewritten on every call, so the static -1.1781 splay is kept on
			// cube_r1, where the animation adds to it.
			setRotationAngle(cube_r1, 0.0F, -1.1781F, 0.0F);
			cube_r1.func_78784_a(14, 14).func_228303_a_(0.0F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);

			rightfin = new ModelRenderer(this);
			rightfin.func_78793_a(-1.5F, 0.0F, -2.5F);
			body.func_78792_a(rightfin);


			rightFin_r1 = new ModelRenderer(this);
			rightFin_r1.func_78793_a(0.0F, 1.5F, 0.0F);
			rightfin.func_78792_a(rightFin_r1);
			// This mirrors cube_r1's angle. A pivot y of 1.5 with a box starting at -3 gives the
			// same -1.5 to 1.5 span relative to rightfin.
			setRotationAngle(rightFin_r1, 0.0F, 1.1781F, 0.0F);
			rightFin_r1.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);

			tailfin = new ModelRenderer(this);
			tailfin.func_78793_a(0.0F, 0.0F, 3.5F);
			body.func_78792_a(tailfin);
			tailfin.func_78784_a(13, 4).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 6.0F, 0.0F, false);
		}

		@Override
		public Iterable<ModelRenderer> func_225601_a_() {
			return ImmutableList.of(this.grenadier);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// In water swimAmount is 1.5 and landRoll is 0; out of water they swap.
			float swimAmount = entityIn.func_70090_H() ? 1.5F : 0F;
			float landRoll = !entityIn.func_70090_H() ? 1.5F : 0F;

			// The tail's Y angle sums a sway scaled by swimAmount and a limbSwing term. With
			// swimAmount 1.5 the sway amplitude is 1.5 * 0.2 = 0.3, and with 0 only the limbSwing
			// term remains.
			this.tailfin.field_78796_g = -swimAmount*0.2F*MathHelper.func_76126_a(0.45F*ageInTicks) + MathHelper.func_76134_b((limbSwing * 0.6662F)) * 0.6F * limbSwingAmount;
			// This uses the same switch with amplitude 1.5 * 0.05 = 0.075, and the result is
			// exactly 0 when swimAmount is 0.
			this.grenadier.field_78796_g = swimAmount*0.05F*MathHelper.func_76126_a(0.4F*ageInTicks);
			// The Z angle is assigned absolutely on each call, so the 1.5 roll is gone as soon as
			// func_70090_H returns true again.
			this.grenadier.field_78808_h = landRoll;
			//The fins
			this.leftfin.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F)) * -0.6F * limbSwingAmount;
			// rightfin gets the exact negation of leftfin's angle, so the fins sweep opposite ways
			// with amplitude 0.6 times limbSwingAmount.
			this.rightfin.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F)) * 0.6F * limbSwingAmount;
		}


		/**
		 * In this class only the constructor calls this, to give cube_r1 and rightFin_r1 their
		 * static Y angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

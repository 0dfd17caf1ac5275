/*
 * Registers a client-side renderer for IsopodLandEntity and defines the jointed model it draws.
 * registerModels hands RenderingRegistry a factory that wraps a new Modelisopod and a fixed
 * texture in a MobRenderer. Modelisopod's constructor builds a tree of ModelRenderer parts rooted
 * at body, with tail, head and two leg groups attached beneath it, and func_225601_a_ exposes only
 * that root. func_225597_a_ then rewrites angles on the tail, the ten leg joints and the two
 * antennas from limbSwing, limbSwingAmount and ageInTicks. The fixed tilts that setRotationAngle
 * put on the _r1 children stay as built.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.IsopodLandEntity;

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
public class IsopodLandRenderer {


	/**
	 * registerModels is an instance method, so it only runs if an instance of this class is
	 * subscribed to the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		@SuppressWarnings("deprecation")
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once for each renderManager the registry passes in, so each
			// renderer gets its own Modelisopod. The third constructor argument, 0.3f * 1,
			// evaluates to 0.3f.
			RenderingRegistry.registerEntityRenderingHandler(IsopodLandEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelisopod<Entity>(), 0.3f * 1) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("oddwatermobs:textures/isopod.png");
						}
					});

		}
	}

	/**
	 * The type parameter only fixes the entity type for func_225597_a_, which never reads
	 * entityIn.
	 */
	public static class Modelisopod<T extends Entity> extends SegmentedModel<T> {
		private final ModelRenderer body;
		private final ModelRenderer tail;
		private final ModelRenderer head;
		private final ModelRenderer leftantenna;
		/**
		 * Each part ending in _r1 sits at offset zero under its parent and only carries a fixed
		 * tilt. The parent without _r1 holds the position and is the part that func_225597_a_
		 * animates, so the animation adds to the tilt rather than replacing it.
		 */
		private final ModelRenderer leftantenna_r1;
		private final ModelRenderer rightantenna;
		private final ModelRenderer rightantenna_r1;
		private final ModelRenderer leftlegs;
		private final ModelRenderer leftleg1;
		private final ModelRenderer leftleg1_r1;
		private final ModelRenderer leftleg2;
		private final ModelRenderer leftleg2_r1;
		private final ModelRenderer leftleg3;
		private final ModelRenderer leftleg3_r1;
		private final ModelRenderer leftleg4;
		private final ModelRenderer leftleg4_r1;
		private final ModelRenderer leftleg5;
		private final ModelRenderer leftleg5_r1;
		private final ModelRenderer rightlegs;
		private final ModelRenderer rightleg1;
		private final ModelRenderer rightleg1_r1;
		private final ModelRenderer rightleg2;
		private final ModelRenderer rightleg2_r1;
		private final ModelRenderer rightleg3;
		private final ModelRenderer rightleg3_r1;
		private final ModelRenderer rightleg4;
		private final ModelRenderer rightleg4_r1;
		private final ModelRenderer rightleg5;
		private final ModelRenderer rightleg5_r1;

		public Modelisopod() {
			// Both values are set before the first new ModelRenderer(this), so every part is
			// created with these 32 by 32 values.
			field_78090_t = 32;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			// body is the root, and each child offset below is relative to its position of 0, 24,
			// 1.
			body.func_78793_a(0.0F, 24.0F, 1.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.5F, -5.0F, 6.0F, 2.0F, 9.0F, 0.0F, false);
			body.func_78784_a(0, 11).func_228303_a_(-1.5F, -1.001F, -5.0F, 3.0F, 0.0F, 9.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			// The tail hangs from the rear of the body at z 4. Its first-axis angle of -0.3491 is
			// the rest value that func_225597_a_ uses again.
			tail.func_78793_a(0.0F, -2.0F, 4.0F);
			body.func_78792_a(tail);
			setRotationAngle(tail, -0.3491F, 0.0F, 0.0F);
			tail.func_78784_a(15, 18).func_228303_a_(-2.5F, 0.0F, -1.0F, 5.0F, 1.0F, 3.0F, 0.0F, false);
			tail.func_78784_a(14, 14).func_228303_a_(-2.5F, 0.5F, 2.0F, 5.0F, 0.0F, 1.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, -5.0F);
			body.func_78792_a(head);
			head.func_78784_a(15, 11).func_228303_a_(-2.5F, 0.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			// This box reuses texture offset (15, 11) from the previous box and sits one unit
			// behind it, at z 0 instead of z -1.
			head.func_78784_a(15, 11).func_228303_a_(-2.5F, 0.0F, 0.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			leftantenna = new ModelRenderer(this);
			// The antennas sit at x 0.5 and x -0.5 on either side of the head's centre line, at z
			// -2.
			leftantenna.func_78793_a(0.5F, 0.0F, -2.0F);
			head.func_78792_a(leftantenna);

			leftantenna_r1 = new ModelRenderer(this);
			leftantenna_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftantenna.func_78792_a(leftantenna_r1);
			// The right antenna uses -1.9199 on the second axis where this one uses 1.9199, so the
			// pair spreads apart symmetrically.
			setRotationAngle(leftantenna_r1, -0.2618F, 1.9199F, 0.0F);
			leftantenna_r1.func_78784_a(0, 1).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);

			rightantenna = new ModelRenderer(this);
			rightantenna.func_78793_a(-0.5F, 0.0F, -2.0F);
			head.func_78792_a(rightantenna);

			rightantenna_r1 = new ModelRenderer(this);
			rightantenna_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			rightantenna.func_78792_a(rightantenna_r1);
			setRotationAngle(rightantenna_r1, -0.2618F, -1.9199F, 0.0F);
			rightantenna_r1.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);

			leftlegs = new ModelRenderer(this);
			// The left legs are grouped at x 1.5 and the right legs at x -1.5. Within each group
			// the five legs are spaced 2 apart, at z -4, -2, 0, 2 and 4.
			leftlegs.func_78793_a(1.5F, -1.0F, -0.5F);
			body.func_78792_a(leftlegs);

			leftleg1 = new ModelRenderer(this);
			leftleg1.func_78793_a(0.0F, 0.0F, -4.0F);
			leftlegs.func_78792_a(leftleg1);

			leftleg1_r1 = new ModelRenderer(this);
			leftleg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg1.func_78792_a(leftleg1_r1);
			// All five left legs tilt 0.3491 on the third axis. Only the front leg adds 0.3927 on
			// the second axis and only leg 5 adds -0.3927, which fans the end legs outward.
			setRotationAngle(leftleg1_r1, 0.0F, 0.3927F, 0.3491F);
			leftleg1_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(0.0F, 0.0F, -2.0F);
			leftlegs.func_78792_a(leftleg2);

			leftleg2_r1 = new ModelRenderer(this);
			leftleg2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg2.func_78792_a(leftleg2_r1);
			setRotationAngle(leftleg2_r1, 0.0F, 0.0F, 0.3491F);
			leftleg2_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			leftleg3 = new ModelRenderer(this);
			leftleg3.func_78793_a(0.0F, 0.0F, 0.0F);
			leftlegs.func_78792_a(leftleg3);

			leftleg3_r1 = new ModelRenderer(this);
			leftleg3_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg3.func_78792_a(leftleg3_r1);
			setRotationAngle(leftleg3_r1, 0.0F, 0.0F, 0.3491F);
			leftleg3_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			leftleg4 = new ModelRenderer(this);
			leftleg4.func_78793_a(0.0F, 0.0F, 2.0F);
			leftlegs.func_78792_a(leftleg4);

			leftleg4_r1 = new ModelRenderer(this);
			leftleg4_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg4.func_78792_a(leftleg4_r1);
			setRotationAngle(leftleg4_r1, 0.0F, 0.0F, 0.3491F);
			leftleg4_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			leftleg5 = new ModelRenderer(this);
			leftleg5.func_78793_a(0.0F, 0.0F, 4.0F);
			leftlegs.func_78792_a(leftleg5);

			leftleg5_r1 = new ModelRenderer(this);
			leftleg5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			leftleg5.func_78792_a(leftleg5_r1);
			setRotationAngle(leftleg5_r1, 0.0F, -0.3927F, 0.3491F);
			leftleg5_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			rightlegs = new ModelRenderer(this);
			rightlegs.func_78793_a(-1.5F, -1.0F, -0.5F);
			body.func_78792_a(rightlegs);

			rightleg1 = new ModelRenderer(this);
			rightleg1.func_78793_a(0.0F, 0.0F, -4.0F);
			rightlegs.func_78792_a(rightleg1);

			rightleg1_r1 = new ModelRenderer(this);
			rightleg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg1.func_78792_a(rightleg1_r1);
			// The right legs mirror the left ones: their angles are negated, the box spans x -3 to
			// 0 instead of 0 to 3, and the last argument is true.
			setRotationAngle(rightleg1_r1, 0.0F, -0.3927F, -0.3491F);
			rightleg1_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(0.0F, 0.0F, -2.0F);
			rightlegs.func_78792_a(rightleg2);

			rightleg2_r1 = new ModelRenderer(this);
			rightleg2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg2.func_78792_a(rightleg2_r1);
			setRotationAngle(rightleg2_r1, 0.0F, 0.0F, -0.3491F);
			rightleg2_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

			rightleg3 = new ModelRenderer(this);
			rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
			rightlegs.func_78792_a(rightleg3);

			rightleg3_r1 = new ModelRenderer(this);
			rightleg3_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg3.func_78792_a(rightleg3_r1);
			setRotationAngle(rightleg3_r1, 0.0F, 0.0F, -0.3491F);
			rightleg3_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

			rightleg4 = new ModelRenderer(this);
			rightleg4.func_78793_a(0.0F, 0.0F, 2.0F);
			rightlegs.func_78792_a(rightleg4);

			rightleg4_r1 = new ModelRenderer(this);
			rightleg4_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg4.func_78792_a(rightleg4_r1);
			setRotationAngle(rightleg4_r1, 0.0F, 0.0F, -0.3491F);
			rightleg4_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

			rightleg5 = new ModelRenderer(this);
			rightleg5.func_78793_a(0.0F, 0.0F, 4.0F);
			rightlegs.func_78792_a(rightleg5);

			rightleg5_r1 = new ModelRenderer(this);
			rightleg5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			rightleg5.func_78792_a(rightleg5_r1);
			setRotationAngle(rightleg5_r1, 0.0F, 0.3927F, -0.3491F);
			rightleg5_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);
		}

		@Override
		public Iterable<ModelRenderer> func_225601_a_() {
			// Only body is returned. Every other part is drawn only because the constructor
			// attached it under body, either directly or through head, leftlegs or rightlegs.
			return ImmutableList.of(body);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// When limbSwingAmount is 0 the tail returns to -0.3491, its constructor angle. When
			// moving, an offset scaled by 0.7 * limbSwingAmount is added, driven at 0.8 times
			// limbSwing.
			tail.field_78795_f = -0.3491F + MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount;

			// legs on alternating sides swing in opposite phase
			rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.6F * limbSwingAmount;
			rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F + (float) Math.PI) * 0.6F * limbSwingAmount;
			rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.6F * limbSwingAmount;
			rightleg4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F + (float) Math.PI) * 0.6F * limbSwingAmount;
			rightleg5.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.6F * limbSwingAmount;
			// Right legs 1, 3 and 5 and left legs 2 and 4 use phase 0, and the rest add π. Each
			// leg is therefore opposite both its neighbour on the same side and the leg facing it.
			// All ten values scale with limbSwingAmount, so at 0 every leg joint is set to 0 and
			// only the _r1 tilts remain.
			leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F + (float) Math.PI) * 0.6F * limbSwingAmount;
			leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.6F * limbSwingAmount;
			leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F + (float) Math.PI) * 0.6F * limbSwingAmount;
			leftleg4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.6F * limbSwingAmount;
			leftleg5.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.2F + (float) Math.PI) * 0.6F * limbSwingAmount;

			// The antennas depend only on ageInTicks, so they keep moving while the entity stands
			// still. The left and right rates differ (0.12 vs 0.1 on the second axis, 0.4 vs 0.45
			// on the first), as do the phase offsets, so the two antennas drift out of step. For
			// example, at ageInTicks 0 this sets -0.25 * func_76126_a(-0.04F).
			leftantenna.field_78796_g = -0.25F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.04F);
			rightantenna.field_78796_g = 0.2F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.045F);
			leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05F);
			rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks - 0.02F);
		}

		/**
		 * Writes the x, y and z arguments into the same three fields that func_225597_a_ later
		 * overwrites. It is called on tail and on the _r1 parts, and tail's value is replaced on
		 * every animation pass.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}

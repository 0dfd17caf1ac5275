/*
 * Builds and animates a small client-side mob model: a handler registers a renderer factory for
 * SquatLobsterWaterEntity that pairs a MobRenderer with a fresh Modelsquatlobster and one fixed
 * texture. The model's constructor assembles a tree of ModelRenderer nodes under a single root,
 * with body, tail, antennae and claws under the body and two leg groups directly under the root.
 * Each frame the animation method rewrites rotations on many of those nodes from the entity's
 * crouch and water state, limb swing and age. It keeps no state between frames.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.SquatLobsterWaterEntity;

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
 * Only groups the two nested classes, and like them it exists only on the client distribution.
 */
@OnlyIn(Dist.CLIENT)
public class SquatLobsterWaterRenderer {

    public static class ModelRegisterHandler {

        /**
         * The method is not static, so it only fires if an instance of this handler is registered
         * on an event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new renderer and a new model for each render manager it is
            // given, with a shadow radius of 0.2.
            RenderingRegistry.registerEntityRenderingHandler(SquatLobsterWaterEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelsquatlobster<>(), 0.2f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The same texture is returned whatever entity is passed, so every
                            // instance looks identical.
                            return new ResourceLocation("oddwatermobs:textures/squatlobster_1.png");
                        }
                    });
        }
    }

    public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
        private final ModelRenderer squatlobster;
        private final ModelRenderer body;
        /**
         * Each cube_rN node carries a fixed rotation for an angled box, so its parent can still be
         * animated on its own axes.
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
            // Texture width and height, both 32, which every UV offset below must fit inside.
            field_78090_t = 32;
            field_78089_u = 32;

            squatlobster = new ModelRenderer(this);
            squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
            setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 1.0F);
            squatlobster.func_78792_a(body);
            // A 3x2x4 box spanning x -1.5..1.5, y -2..0 and z -2..2 around the body pivot.
            body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // Pivots on the body's top front edge (y -2, z -2), tilted -0.3927 rad, about -22.5
            // degrees. The 3x1x0 box is a flat plane, and the 0.001 delta moves its faces slightly
            // off neighbouring ones.
            cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
            cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

            tail = new ModelRenderer(this);
            // Pivots on the body's top rear edge (y -2, z 2). The tail node gets no constructor
            // rotation, since the animation writes its X angle each frame, and cube_r2 adds a
            // fixed -45 degree tilt under it.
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
            // The left and right antenna planes use the same UV and opposite ±45 degree Z rolls.
            // The right one sets the mirror flag, so its texture is flipped to match.
            setRotationAngle(cube_r3, -0.3927F, 0.0F, 0.7854F);
            cube_r3.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, false);

            rightantenna = new ModelRenderer(this);
            rightantenna.func_78793_a(-1.0F, -3.1F, -0.9F);
            antennae.func_78792_a(rightantenna);
            // This yaw of about 7.5 degrees holds only until the first animation call, which
            // overwrites rightantenna's Y rotation with its sway.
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
            // The -22.5 degree yaw stays, because the animation writes only leftclaw's X rotation.
            // rightclaw uses +22.5 degrees for the mirror image.
            setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            // Two 1x1x4 bars side by side at x -0.3 and 0.7, textured from UV rows 17 and 22, with
            // a -0.001 delta so their faces sit just inside.
            leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
            leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

            halfclawleft = new ModelRenderer(this);
            halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
            leftclaw.func_78792_a(halfclawleft);
            // Pivots at the claw tip (z -2). This π/4 yaw is replaced every frame by the claw
            // spread, which equals it (0.785) while not crouching.
            setRotationAngle(halfclawleft, 0.0F, 0.7854F, 0.0F);
            halfclawleft.func_78784_a(0, 9).func_228303_a_(0.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
            halfclawleft.func_78784_a(11, 18).func_228303_a_(0.0F, -0.5F, -2.0F, 2.0F, 1.0F, 2.0F, -0.001F, true);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
            halfclawleft.func_78792_a(cube_r5);
            // Adds another 22.5 degrees of yaw on top of the half claw's own, so this plane angles
            // further out.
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

            leftlegs = new ModelRenderer(this);
            // The leg groups hang from the root, not the body, so the crouch tilt applied to body
            // does not move the legs.
            leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
            squatlobster.func_78792_a(leftlegs);


            leftleg1 = new ModelRenderer(this);
            // The three legs sit at z -1, 0 and 1. Leg 1 points straight out, while legs 2 and 3
            // fan back by 22.5 and 45 degrees through cube_r7 and cube_r8. Each leg is a flat 3x2
            // plane.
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
            // The right legs' boxes start at x -3, so they extend toward -x, mirroring the left
            // legs that extend toward +x.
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
            return ImmutableList.of(squatlobster);
        }

        @Override
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F; //crouch
            float legSpeed = 1.8F;
            float flipAngle = 3.1416F;
            // A multiplier of 3.5 in water and 0 otherwise. It zeroes the leg strokes and the
            // tail's swim term on land.
            float swimAmount = entityIn.func_70090_H() ? 3.5F : 0.0F;
            // Crouching closes the claw halves (spread 0) and switches on their snapping (clawSnap
            // 1). Otherwise they stay open at 0.785 rad with no oscillation.
            float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F;
            float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F;

            //Base Squatlobster position
            squatlobster.field_78795_f = -flipAngle;
            // Together with the X rotation of -π on the line above, these two half turns compose
            // to a single half turn about the vertical axis. The model ends up turned to face the
            // other way rather than upside down.
            squatlobster.field_78808_h = flipAngle;


            // The first term is a walk swing scaled by limbSwingAmount. The second is an extra
            // offset only in water: with an amount of 1 it is 0.25 × sin(0.5) × 3.5 ≈ 0.42 rad.
            // With an amount of 0 both terms are 0.
            tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount + (0.25F * MathHelper.func_76126_a(0.5F * limbSwingAmount) * swimAmount);

            // Legs 1 and 3 share a phase and leg 2 is offset by π. With limbSwing 0, an amount of
            // 1 and in water, rightleg1 gets cos(0) × 0.7 × 3.5 = 2.45 rad and rightleg2 gets
            // -2.45 rad.
            rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
            rightleg2.field_78808_h = MathHelper.func_76134_b((limbSwing * legSpeed) + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;
            rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;

            // The left side uses the opposite phases, so each left leg strokes against the right
            // leg at the same position.
            leftleg1.field_78808_h = MathHelper.func_76134_b((limbSwing * legSpeed) + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;
            leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
            leftleg3.field_78808_h = MathHelper.func_76134_b((limbSwing * legSpeed) + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;

            // Both claws pitch together between -0.35 and -0.15 rad, with a period of 2π/0.06 ≈
            // 105 ticks.
            rightclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - (0.25F);
            leftclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - (0.25F);

            // The yaw frequencies of 0.12 and 0.1 give periods of about 52 and 63 ticks, so the
            // two antennae drift in and out of step.
            leftantenna.field_78796_g = -0.4F * MathHelper.func_76126_a((0.12F * ageInTicks) - 0.07F);
            rightantenna.field_78796_g = 0.5F * MathHelper.func_76126_a((0.1F * ageInTicks) + 0.08F);

            // A faster pitch flick, with periods of about 15.7 and 14 ticks and amplitudes of 0.45
            // and 0.35 rad.
            leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a((0.4F * ageInTicks) + 0.05F);
            rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a((0.45F * ageInTicks) - 0.02F);

            // Applies 0.4 rad when crouching. Only the body's subtree (tail, antennae, claws and
            // the front plane) follows it.
            body.field_78795_f = -bodyTilt;

            // When not crouching, clawSnap is 0, so the sine term is sin(0) = 0 and the claw
            // halves hold at ±0.785 rad. When crouching, the spread drops to 0 and the halves
            // oscillate within ±0.25 rad, mirrored between sides.
            halfclawleft.field_78796_g = clawSpread + (0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap));
            // While crouching, the oscillation's period is 2π/0.12 ≈ 52 ticks.
            halfclawright.field_78796_g = -clawSpread - (0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap));
        }

        /**
         * Assigns all three angles outright, replacing any earlier rotation on that node rather
         * than adding to it.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

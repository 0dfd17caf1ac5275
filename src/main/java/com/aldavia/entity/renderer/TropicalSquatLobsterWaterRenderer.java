/*
 * Registers a client-side renderer for TropicalSquatLobsterWaterEntity.entity and defines the
 * jointed model it draws. When the ModelRegistryEvent listener runs, it gives RenderingRegistry a
 * factory that wraps a new Modelsquatlobster and a fixed texture path in a MobRenderer. The
 * model's constructor builds a tree of ModelRenderer parts under the squatlobster root once. After
 * that, func_225597_a_ rewrites some of their rotation angles on each call, using the entity's
 * state, limbSwing, limbSwingAmount and ageInTicks. Parts it doesn't touch keep their constructor
 * angles, and only the root is returned for drawing, so every visible part must hang beneath it.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.TropicalSquatLobsterWaterEntity;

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
public class TropicalSquatLobsterWaterRenderer {
    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call builds a fresh renderer around a fresh
            // Modelsquatlobster, so renderers never share a model instance.
            RenderingRegistry.registerEntityRenderingHandler(TropicalSquatLobsterWaterEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new TropicalSquatLobsterWaterRenderer.Modelsquatlobster(), 0.2f) {
                    // Returns the same texture for every entity and ignores the argument; the
                    // string is in namespace:path form, so the file must sit at
                    // textures/squatlobster_2.png inside the oddwatermobs namespace.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("oddwatermobs:textures/squatlobster_2.png");
                    }
                };
            });
        }
    }

    /**
     * A child's position and angles apply relative to its parent. Moving body therefore also moves
     * the tail, antennae and claws. The two leg groups hang directly from the root, so they don't
     * follow body.
     */
    public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
        /**
         * Nodes named cube_rN hold boxes and a fixed angle set once in the constructor. Their
         * named parent (tail, leftantenna, leftleg2 and so on) is the joint that func_225597_a_
         * rotates, so animation adds on top of the fixed tilt instead of replacing it.
         */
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
         * Builds the tree top-down. Each node is created with new ModelRenderer(this), placed with
         * func_78793_a, attached with parent.func_78792_a(child) and given boxes through
         * func_78784_a(...).func_228303_a_(...). A node left unattached would never be drawn,
         * because func_225601_a_ returns only the root.
         */
        public Modelsquatlobster() {
            field_78090_t = 32;
            field_78089_u = 32;

            squatlobster = new ModelRenderer(this);
            squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
            // Each func_225597_a_ call replaces these zero angles, setting x to -3.1416 and z to
            // 3.1416 while y stays 0.
            setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 1.0F);
            squatlobster.func_78792_a(body);
            body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
            body.func_78792_a(cube_r1);
            // -0.3927 rad is about -22.5 degrees, half of the 0.7854 (about 45 degrees) used
            // elsewhere; func_225597_a_ never touches this node.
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
            // antennae is an unanimated grouping node that only offsets both antennae; the
            // per-frame motion goes on leftantenna and rightantenna.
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
            leftclaw = new ModelRenderer(this);
            leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
            claws.func_78792_a(leftclaw);
            // func_225597_a_ animates only the x angle of leftclaw, so this -0.3927 y angle stays
            // as the claw's fixed sideways angle.
            setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
            leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
            halfclawleft = new ModelRenderer(this);
            halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
            leftclaw.func_78792_a(halfclawleft);
            // This 0.7854 y angle lasts only until func_225597_a_ runs, which replaces it with
            // clawSpread plus the snap term. When func_225608_bj_ is false that is 0.785, within
            // 0.0004 of this starting value, so the open pose doesn't jump.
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
            // Mirrors halfclawleft: it starts at -0.7854 and is replaced each frame by the negated
            // left value, so the two halves open and close symmetrically.
            setRotationAngle(halfclawright, 0.0F, -0.7854F, 0.0F);
            halfclawright.func_78784_a(0, 9).func_228303_a_(-1.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            halfclawright.func_78784_a(11, 18).func_228303_a_(-2.0F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, -0.001F, true);
            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, -1.0F);
            halfclawright.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, -0.3927F, 0.0F);
            cube_r6.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftlegs = new ModelRenderer(this);
            // Leg groups attach to the root rather than to body, so the bodyTilt applied to body
            // doesn't lift them.
            leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
            squatlobster.func_78792_a(leftlegs);
            leftleg1 = new ModelRenderer(this);
            leftleg1.func_78793_a(0.0F, 0.0F, -1.0F);
            leftlegs.func_78792_a(leftleg1);
            // leftleg1 holds its box directly with no fixed angle, while leftleg2 and leftleg3 go
            // through cube_r7 and cube_r8 at -0.3927 and -0.7854 y, fanning the three legs at 0,
            // 22.5 and 45 degrees.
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
            // Right legs mirror the left: boxes start at x -3 instead of 0, and the fixed y angles
            // on cube_r9 and cube_r10 are positive.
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
         * With a one-element list, drawing walks down from squatlobster. A new top-level part must
         * be attached under squatlobster or added to this list.
         */
        @Override
        public Iterable<ModelRenderer> func_225601_a_() {
            return ImmutableList.of(this.squatlobster);
        }

        /**
         * Each call assigns every angle it touches outright rather than adding to it, so repeated
         * calls with the same inputs give the same pose. The three flags come from func_225608_bj_
         * and func_70090_H once per call and then scale the waves below.
         */
        @Override
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch) {
            float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
            float flipAngle = 3.1416F;
            // When func_70090_H is false, swimAmount 0 zeroes all six leg angles and the second
            // tail term; when true, it scales them by 3.5.
            float swimAmount = entityIn.func_70090_H() ? 3.5F : 0.0F; //This determines whether the mob swims or not
            float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F; //Base angle for the claw halves to spread out
            float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F;

            // A half turn about x combined with a half turn about z equals one half turn about y.
            // The net result is the model turned to face the opposite way, to within the rounding
            // of 3.1416.
            this.squatlobster.field_78795_f = -flipAngle;
            this.squatlobster.field_78808_h = flipAngle;

            // The first term follows walking and is 0 when limbSwingAmount is 0. The second term
            // uses neither limbSwing nor ageInTicks, so it is a steady offset set by
            // limbSwingAmount, and it is 0 out of water.
            this.tail.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount) + (0.25F * MathHelper
                    .func_76126_a(0.5F * limbSwingAmount) * swimAmount);

            // rightleg1, rightleg3 and leftleg2 use the plain wave and the other three add π, so
            // neighbouring legs on one side, and legs facing each other, move in opposite phase.
            // Example: limbSwingAmount 0.5 in water scales each wave by 0.7 * 0.5 * 3.5 = 1.225.
            this.rightleg1.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.8F) * 0.7F * limbSwingAmount) * swimAmount;
            this.rightleg2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.8F + (float)Math.PI) * 0.7F * limbSwingAmount) * swimAmount;
            this.rightleg3.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.8F) * 0.7F * limbSwingAmount) * swimAmount;
            this.leftleg1.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.8F + (float)Math.PI) * 0.7F * limbSwingAmount) * swimAmount;
            this.leftleg2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.8F) * 0.7F * limbSwingAmount) * swimAmount;
            this.leftleg3.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.8F + (float)Math.PI) * 0.7F * limbSwingAmount) * swimAmount;

            // Both claws get the identical ageInTicks-driven x angle centred on -0.25, so they bob
            // together even when the entity stands still.
            this.rightclaw.field_78795_f = (0.1F * MathHelper.func_76126_a(0.06F * ageInTicks)) - 0.25F;
            this.leftclaw.field_78795_f = (0.1F * MathHelper.func_76126_a(0.06F * ageInTicks)) - 0.25F;

            // Each antenna uses its own amplitude, rate and phase on both axes, so the two never
            // move in lockstep; all four angles depend only on ageInTicks and keep moving while
            // idle.
            this.leftantenna.field_78796_g = -0.4F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.07F);
            this.rightantenna.field_78796_g = 0.5F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.08F);
            this.leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05F);
            this.rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks - 0.02F);

            // body is the parent of the tail, antennae and claws, so the -0.4 tilt applied when
            // func_225608_bj_ is true carries all of them, but not the legs.
            this.body.field_78795_f = -bodyTilt;
            // When not crouching, clawSpread is 0.785 and clawSnap is 0, so the sine is sin(0) = 0 and
            // the halves hold open at ±π/4. When crouching, clawSpread is 0 and clawSnap is 1, so they
            // swing ±0.25 rad around closed.
            this.halfclawleft.field_78796_g = clawSpread + 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
            // The negated left expression keeps the right half a mirror image of the left on every
            // tick.
            this.halfclawright.field_78796_g = -clawSpread - 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
        }

        /**
         * Stores x, y and z into field_78795_f, field_78796_g and field_78808_h; the constructor
         * uses it for each fixed angle, and func_225597_a_ later writes these fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

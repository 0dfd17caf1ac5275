/*
 * Draws the spotted squat lobster water entity on the client with a box model built in code and a
 * pose recomputed every frame. registerModels in ModelRegisterHandler runs on a ModelRegistryEvent
 * and ties SpottedSquatLobsterWaterEntity.entity to a factory that wraps a new Modelsquatlobster
 * in a MobRenderer with one fixed texture. Modelsquatlobster builds its whole part tree once in
 * the constructor, links every other part below the squatlobster root through func_78792_a calls,
 * and returns only that root from func_225601_a_. func_225597_a_ then overwrites chosen rotation
 * fields on each call from func_225608_bj_, func_70090_H, the limb swing values and ageInTicks, so
 * constructor angles on those parts only last until the first pose.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.SpottedSquatLobsterWaterEntity;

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
public class SpottedSquatLobsterWaterRenderer {
    /**
     * registerModels is an instance method, so the event bus only finds it if an instance of this
     * handler is registered, not the class object.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)

        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, and each run builds a fresh renderer around a fresh model,
            // so no model instance is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(SpottedSquatLobsterWaterEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelsquatlobster(), 0.2f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Builds a new ResourceLocation for the same path on every call and
                        // ignores the entity passed in, so every instance gets the same texture.
                        return new ResourceLocation("oddwatermobs:textures/squatlobster_5.png");
                    }
                };
            });
        }
    }

    /**
     * Generic over any Entity, because the pose only calls func_225608_bj_ and func_70090_H on T.
     * Every field is final and is assigned only in the constructor.
     */
    public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {

        /**
         * The root part. Its x and z angles are replaced by -3.1416 and 3.1416 on every pose.
         */
        private final ModelRenderer squatlobster;

        private final ModelRenderer body;

        /**
         * The constructor gives each cube_rN part a fixed angle, and func_225597_a_ never changes
         * it, while several of the parts they are linked under are animated there.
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
         * Every part follows one pattern: new ModelRenderer(this), func_78793_a with three
         * coordinates, func_78792_a on the part it belongs under, an optional setRotationAngle,
         * then func_78784_a and func_228303_a_ pairs that add boxes. Each part the pose touches
         * must be created here, or func_225597_a_ would hit a null field.
         */
        public Modelsquatlobster() {

            field_78090_t = 32;

            field_78089_u = 32;


            squatlobster = new ModelRenderer(this);

            squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);

            // These zero angles on the root never show. Every call to func_225597_a_ writes
            // -3.1416 on x and 3.1416 on z instead.
            setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);

            body = new ModelRenderer(this);

            body.func_78793_a(0.0F, 0.0F, 1.0F);

            squatlobster.func_78792_a(body);

            body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);

            cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);

            body.func_78792_a(cube_r1);

            // -0.3927 rad is -22.5 degrees. It stays fixed because cube_r1 is never animated.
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

            body.func_78792_a(antennae);

            leftantenna = new ModelRenderer(this);

            leftantenna.func_78793_a(2.0F, -3.1F, -0.9F);

            antennae.func_78792_a(leftantenna);

            cube_r3 = new ModelRenderer(this);

            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);

            leftantenna.func_78792_a(cube_r3);

            // The left and right antenna boxes mirror each other: the same box, a z angle of
            // +0.7854 against -0.7854, and a last argument of false against true.
            setRotationAngle(cube_r3, -0.3927F, 0.0F, 0.7854F);

            cube_r3.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, false);

            rightantenna = new ModelRenderer(this);

            rightantenna.func_78793_a(-1.0F, -3.1F, -0.9F);

            antennae.func_78792_a(rightantenna);

            // This 0.1309 rad (7.5 degree) y angle is overwritten by the antenna sway on the first
            // pose.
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

            // The claws get y angles of -0.3927 for the left and +0.3927 for the right. The pose
            // keeps these and only writes their x angle.
            setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);

            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);

            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);

            leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

            leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

            halfclawleft = new ModelRenderer(this);

            halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);

            leftclaw.func_78792_a(halfclawleft);

            // The pose replaces this 0.7854 y angle every frame. When func_225608_bj_ is false it
            // writes 0.785, so the open claw looks almost the same.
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

            // Linked to squatlobster directly rather than to body, so the legs sit outside the
            // part that takes bodyTilt.
            leftlegs = new ModelRenderer(this);

            leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);

            squatlobster.func_78792_a(leftlegs);

            leftleg1 = new ModelRenderer(this);

            leftleg1.func_78793_a(0.0F, 0.0F, -1.0F);

            leftlegs.func_78792_a(leftleg1);

            // leftleg1 has no fixed angle, while leftleg2 and leftleg3 carry -0.3927 and -0.7854
            // through cube_r7 and cube_r8. That fans the three legs out at 0, 22.5 and 45 degrees,
            // and the right side uses the same angles with the opposite sign.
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

            // Returns a one-element list holding only squatlobster, so a new part must be linked
            // somewhere under it to be included.
            return ImmutableList.of(squatlobster);

        }

        /**
         * Writes absolute angles rather than changes, so each pose depends only on the current
         * arguments and the two entity checks, never on the previous frame.
         */
        @Override

        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // When func_225608_bj_ is true this gives body an x angle of -0.4 rad (about -23
            // degrees). Otherwise the angle is 0.
            float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0F; // body rotate x
            float legSpeed = 1.8f; // leg speed
            float flipAngle = 3.1416f;
            // Out of water swimAmount is 0, so every leg swing and the tail's second term drop to zero and
            // the legs hold still.
            float swimAmount = entityIn.func_70090_H() ? 3.5F : 0F; // if in water
            // clawSpread and clawSnap come from the same check, so they always flip together.
            float clawSpread = (entityIn.func_225608_bj_() ? 0.0F : 0.785F); // claw angle
            float clawSnap = (entityIn.func_225608_bj_() ? 1.0F : 0F); // if sneaking

            // Set on every call. This is what actually decides the root's orientation, since the
            // constructor leaves its angles at zero.
            this.squatlobster.field_78795_f = -flipAngle;
            this.squatlobster.field_78808_h = flipAngle;

            // Only the sine term is scaled by swimAmount. The cosine term still swings the tail on land, up
            // to 0.7 rad when limbSwingAmount is 1.
            this.tail.field_78795_f =
                    ((MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F) * limbSwingAmount) + (MathHelper.func_76126_a(0.5f * limbSwingAmount) * 0.25f) * swimAmount;

            // The legs alternate. rightleg1, rightleg3 and leftleg2 use cos(θ), and the other
            // three use cos(θ+π), which equals -cos(θ). Example in water with limbSwing 1 and
            // limbSwingAmount 1: θ is 1.8, cos(1.8) is about -0.227, and -0.227 × 0.7 × 3.5 gives
            // about -0.557 rad for the first group and +0.557 for the second.
            this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
            this.rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;
            this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
            this.leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;
            this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7F * limbSwingAmount * swimAmount;
            this.leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;

            //claws
            this.rightclaw.field_78795_f = (0.1f * MathHelper.func_76126_a(0.06f * ageInTicks)) - 0.25F;
            // Same formula as rightclaw, so both claws rise and fall in step. The x angle runs
            // from -0.35 to -0.15 rad, with one cycle about every 105 ticks (2π/0.06).
            this.leftclaw.field_78795_f = (0.1f * MathHelper.func_76126_a(0.06f * ageInTicks)) - 0.25F;

            //antennae
            this.leftantenna.field_78796_g = -0.4f * MathHelper.func_76126_a(0.12f * ageInTicks - 0.07F);
            // The two antennae use different y frequencies and amplitudes: 0.12 against 0.1, and
            // 0.4 against 0.5. The left repeats about every 52 ticks and the right about every 63,
            // so they drift in and out of step instead of mirroring.
            this.rightantenna.field_78796_g = 0.5F * MathHelper.func_76126_a(0.1f * ageInTicks + 0.08F);
            // The x sway is faster, at about 16 ticks per cycle on the left (2π/0.4) and about 14
            // on the right (2π/0.45).
            this.leftantenna.field_78795_f = 0.45f * MathHelper.func_76126_a(0.4f * ageInTicks + 0.05F);
            this.rightantenna.field_78795_f = 0.35f * MathHelper.func_76126_a(0.45f * ageInTicks - 0.02F);


            //body rotate
            this.body.field_78795_f = -bodyTilt;

            // When not sneaking, clawSnap is 0, so the sine term is sin(0) = 0 and the claw halves hold
            // open at +/-0.785 rad (45 degrees). When sneaking, clawSpread is 0 and clawSnap is 1, so they
            // close and twitch +/-0.25 rad around 0.
            this.halfclawleft.field_78796_g = clawSpread + (0.25f * MathHelper.func_76126_a(0.12f * ageInTicks * clawSnap));

            // Mirrors halfclawleft with both terms negated. Example while sneaking at ageInTicks
            // 13: 0.12 × 13 is 1.56, and sin(1.56) is about 1.0, so the left half gets about 0.25
            // rad and the right about -0.25.
            this.halfclawright.field_78796_g = -clawSpread - (0.25f * MathHelper.func_76126_a(0.12f * ageInTicks * clawSnap));



        }

        /**
         * Sets all three angles in one call. In this code only the constructor calls it, and on
         * the parts func_225597_a_ also writes, those later writes win from the first pose on.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;

        }
    }
}

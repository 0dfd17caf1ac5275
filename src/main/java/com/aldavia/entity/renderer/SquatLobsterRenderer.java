/*
 * Registers a client-side renderer for SquatLobsterEntity and defines the jointed model it draws.
 * On ModelRegistryEvent the handler gives Forge a factory that wraps a new Modelsquatlobster in a
 * MobRenderer with a 0.2 shadow size and a fixed texture. The model's constructor builds a tree of
 * ModelRenderer parts once. Before each draw, the pose method overwrites rotation fields on those
 * parts from walk, age and crouch inputs, and the whole tree is then drawn from its single root.
 * Children inherit their parents' rotations, so the nesting decides what moves with what.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.SquatLobsterEntity;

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
public class SquatLobsterRenderer {
    /**
     * registerModels is an instance method, so an instance of this class must be registered with
     * the event bus before the method can run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a new renderer with its own model instance.
            RenderingRegistry.registerEntityRenderingHandler(SquatLobsterEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new Modelsquatlobster<>(), 0.2F) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("oddwatermobs:textures/squatlobster_1.png");
                        }
                    });
        }
    }

    /**
     * The root holds the body and two leg groups. The body holds the tail, the antennae and the
     * claws.
     */
    public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
        private final ModelRenderer squatlobster;
        private final ModelRenderer body;
        /**
         * Each cube_rN part gets a fixed angle at construction and is never written while posing,
         * so its box keeps that tilt on top of whatever its animated parent does.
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
         * The texture size is set first because each ModelRenderer picks it up when it is created.
         * Every UV offset below is a pixel position on this 32 by 32 sheet.
         */
        public Modelsquatlobster() {
            field_78090_t = 32;
            field_78089_u = 32;

            squatlobster = new ModelRenderer(this);
            squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
            setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);


            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 1.0F);
            squatlobster.func_78792_a(body);
            // The arguments are origin x, y, z, then width, height, depth, then the growth added
            // to every side, then the texture mirror flag. The body is 3 by 2 by 4 units.
            body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
            // With zero depth this box is a flat plate, and the 0.001 growth gives it a hair of
            // thickness. -0.3927 rad is 22.5 degrees about X.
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
            // Both antennae are flat 3 by 5 planes cut from the same UV region. This one mirrors
            // the texture, and its Z angle is the negative of the left one's.
            cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

            claws = new ModelRenderer(this);
            claws.func_78793_a(0.0F, -0.5F, -2.0F);
            body.func_78792_a(claws);


            leftclaw = new ModelRenderer(this);
            leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
            claws.func_78792_a(leftclaw);
            // Only the Y angle survives posing, because the pose method rewrites leftclaw's X
            // angle and nothing else. rightclaw uses the opposite sign.
            setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
            leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

            halfclawleft = new ModelRenderer(this);
            halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
            leftclaw.func_78792_a(halfclawleft);
            // This yaw is replaced every frame by clawSpread plus the snap term, and cube_r5 adds
            // a fixed 22.5 degrees on top of it.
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

            leftlegs = new ModelRenderer(this);
            // The leg groups hang from the root, not from the body, so the crouch tilt on body
            // leaves them in place. At x ±1.5 they line up with the body box's side faces.
            leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
            squatlobster.func_78792_a(leftlegs);


            leftleg1 = new ModelRenderer(this);
            // The three legs sit one unit apart along Z (-1, 0, 1). They fan out by 0, 22.5 and 45
            // degrees through leftleg1's own box and the fixed cube_r7 and cube_r8.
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
            // This group mirrors the left one: the x origin is negated, the boxes extend toward
            // -X, and the fan angles take the opposite sign.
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
            // Only the root is listed, because its children are drawn through it. Listing a child
            // as well would draw it twice.
            return ImmutableList.of(squatlobster);
        }
        /**
         * Every animated angle is recomputed from scratch on each call, never added to the last
         * frame, so poses cannot drift. When limbSwingAmount is 0 the tail and legs settle at 0,
         * while the age-driven antennae and claws keep moving.
         */
        @Override
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            float bodyTilt = entityIn.func_225608_bj_() ? 0.4f : 0 ;
            float legSpeed = 1.8f ;
            // A rotation of about π on both X and Z composes as diag(1,-1,-1) times diag(-1,-1,1),
            // which gives diag(-1,1,-1). That is a half turn about the vertical axis, so the model
            // faces backward without turning upside down.
            float flipAngle = 3.1416f ;
            float clawSpread = entityIn.func_225608_bj_() ? 0.0f : 0.785f ;
            // the half claws only snap while crouching
            float clawSnap = entityIn.func_225608_bj_() ? 1.0f : 0.0f ;
            squatlobster.field_78795_f = -flipAngle ;
            squatlobster.field_78808_h = flipAngle ;

            // The tail pitch runs at 0.8 times the walk phase, slower than the legs' 1.8. At
            // limbSwingAmount 0.5 it ranges over ±0.35 rad.
            tail.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.8f)) * 0.7f * limbSwingAmount;
            // legSpeed serves as the leg stride rate. Adding π negates the cosine, so right legs 1
            // and 3 and left leg 2 move together, against the other three.
            rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7f * limbSwingAmount;
            rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7f * limbSwingAmount;
            rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7f * limbSwingAmount;
            leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7f * limbSwingAmount;
            leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed) * 0.7f * limbSwingAmount;
            leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * legSpeed + (float) Math.PI) * 0.7f * limbSwingAmount;
            // Both claws share one formula, so they pitch in step between -0.35 and -0.15 rad,
            // about once every 105 ticks (2π / 0.06).
            rightclaw.field_78795_f = 0.1f * MathHelper.func_76126_a(ageInTicks * 0.06f) - 0.25f ;
            leftclaw.field_78795_f = 0.1f * MathHelper.func_76126_a(ageInTicks * 0.06f) - 0.25f ;
            // The rates and offsets differ on every axis, so the two antennae drift in and out of
            // step. The left yaw swings ±0.4 rad about every 52 ticks and the right ±0.5 rad about
            // every 63, with pitch cycles of roughly 16 and 14 ticks.
            leftantenna.field_78796_g = -0.4f * MathHelper.func_76126_a(ageInTicks * 0.12f - 0.07f) ;
            rightantenna.field_78796_g = 0.5f * MathHelper.func_76126_a(ageInTicks * 0.1f + 0.08f) ;
            leftantenna.field_78795_f = 0.45f * MathHelper.func_76126_a(ageInTicks * 0.4f + 0.05f);
            rightantenna.field_78795_f = 0.35f * MathHelper.func_76126_a(ageInTicks * 0.45f - 0.02f);
            // While crouching the body pitches by -0.4 rad, and its children (tail, antennae,
            // claws) tilt with it.
            body.field_78795_f = -bodyTilt ;
            // When not crouching, clawSnap 0 gives sin(0) = 0, so the half claws hold still at
            // ±0.785 rad. When crouching, the base is 0 and they swing ±0.25 rad roughly every 52
            // ticks. The opposite signs keep the two halves mirrored.
            halfclawleft.field_78796_g = clawSpread + 0.25f * MathHelper.func_76126_a(ageInTicks * 0.12f * clawSnap) ;
            halfclawright.field_78796_g = -clawSpread - 0.25f * MathHelper.func_76126_a(ageInTicks * 0.12f * clawSnap) ;
        }

        /**
         * Sets all three angles in one call. On parts the pose method animates, only the axes that
         * method leaves alone keep these values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

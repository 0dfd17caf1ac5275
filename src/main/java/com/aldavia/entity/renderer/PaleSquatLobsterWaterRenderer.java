/*
 * Registers a client-side renderer for PaleSquatLobsterWaterEntity and supplies the model it
 * draws. When the model registry event fires, the handler maps the entity type to a MobRenderer
 * factory that builds a new Modelsquatlobster and returns one fixed texture. The model builds its
 * tree of parts once, in the constructor, under the single root squatlobster. Each frame,
 * func_225597_a_ overwrites chosen angles on those parts using the entity's state and the timing
 * arguments, and func_225601_a_ hands back the root for drawing.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.PaleSquatLobsterWaterEntity;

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
public class PaleSquatLobsterWaterRenderer {


    public PaleSquatLobsterWaterRenderer() {
    }

    public static class ModelRegisterHandler {
        /**
         * This is an instance method, so it runs only if an instance of ModelRegisterHandler is
         * registered on the event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds its own model instance. The 0.2F is the shadow size
            // passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(PaleSquatLobsterWaterEntity.entity, renderManager ->
                    new MobRenderer(
                            renderManager, new Modelsquatlobster<>(), 0.2F) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The entity argument is ignored, so every instance of this entity
                            // shares this one texture.
                            return new ResourceLocation("oddwatermobs:textures/squatlobster_6.png");
                        }
                    });
        }

    }

    /**
     * Because T is any Entity, the animation relies only on methods that every Entity has.
     */
    public static class Modelsquatlobster<T extends Entity> extends SegmentedModel<T> {
        /**
         * The cube_rN parts sit at their parent's origin and carry a fixed preset angle for their
         * box. The parent's own angles stay free for animation, and the two add together.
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

        public Modelsquatlobster() {
            // Every texture offset given to the boxes below indexes into this 32 by 32 sheet.
            field_78090_t = 32;
            field_78089_u = 32;

            squatlobster = new ModelRenderer(this);
            // The angles set here on the root are replaced on every frame by the flip in
            // func_225597_a_.
            squatlobster.func_78793_a(0.5F, 23.0F, 0.0F);
            setRotationAngle(squatlobster, 0.0F, 0.0F, 0.0F);


            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 1.0F);
            squatlobster.func_78792_a(body);
            // A 3 by 2 by 4 block spanning x -1.5 to 1.5, y -2 to 0 and z -2 to 2, relative to
            // body's pivot.
            body.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
            body.func_78792_a(cube_r1);
            // -0.3927 rad is -22.5 degrees, which tilts the plate up at the front top edge of the
            // body.
            setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
            // The plate has zero depth, so it is a flat plane. The 0.001 grow keeps it from
            // sharing faces exactly with the body box.
            cube_r1.func_78784_a(10, 3).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, 0.001F, false);

            tail = new ModelRenderer(this);
            // The pivot is at the rear top edge of the body (y -2, z 2), so the animated tail x
            // angle hinges the tail there.
            tail.func_78793_a(0.0F, -2.0F, 2.0F);
            body.func_78792_a(tail);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            tail.func_78792_a(cube_r2);
            // The -45 degree preset on cube_r2 adds to the tail's animated x angle rather than
            // being replaced by it.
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
            // The box has zero width, so each antenna is a flat 3 by 5 plane, angled by the preset
            // -22.5 degree x and 45 degree z.
            cube_r3.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, false);

            rightantenna = new ModelRenderer(this);
            rightantenna.func_78793_a(-1.0F, -3.1F, -0.9F);
            antennae.func_78792_a(rightantenna);
            // This y angle is replaced on every frame by the antenna animation, so only the z
            // preset on cube_r4 stays visible.
            setRotationAngle(rightantenna, 0.0F, 0.1309F, 0.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            rightantenna.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.3927F, 0.0F, -0.7854F);
            // The mirror flag is true only here, which flips the texture so the right antenna
            // reuses the left one's region of the sheet.
            cube_r4.func_78784_a(0, 1).func_228303_a_(0.0F, -3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 0.0F, true);

            claws = new ModelRenderer(this);
            claws.func_78793_a(0.0F, -0.5F, -2.0F);
            body.func_78792_a(claws);


            leftclaw = new ModelRenderer(this);
            leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
            claws.func_78792_a(leftclaw);
            // The ±22.5 degree y presets on the two claws are kept, because func_225597_a_ writes
            // only their x angle.
            setRotationAngle(leftclaw, 0.0F, -0.3927F, 0.0F);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            leftclaw.func_78784_a(0, 1).func_228303_a_(0.0F, -0.5F, -2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            // These two 1 by 1 by 4 bars shrink by 0.001 so their faces do not coincide exactly
            // with the neighbouring boxes.
            leftclaw.func_78784_a(0, 17).func_228303_a_(-0.3F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);
            leftclaw.func_78784_a(0, 22).func_228303_a_(0.7F, -0.5F, -2.7F, 1.0F, 1.0F, 4.0F, -0.001F, false);

            halfclawleft = new ModelRenderer(this);
            halfclawleft.func_78793_a(0.0F, 0.0F, -2.0F);
            leftclaw.func_78792_a(halfclawleft);
            // This 45 degree y angle is only a starting value. func_225597_a_ sets halfclawleft's
            // y angle on every frame.
            setRotationAngle(halfclawleft, 0.0F, 0.7854F, 0.0F);
            halfclawleft.func_78784_a(0, 9).func_228303_a_(0.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
            halfclawleft.func_78784_a(11, 18).func_228303_a_(0.0F, -0.5F, -2.0F, 2.0F, 1.0F, 2.0F, -0.001F, true);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
            halfclawleft.func_78792_a(cube_r5);
            // cube_r5 adds a further 22.5 degrees of y on top of whatever halfclawleft is animated
            // to.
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
            leftlegs.func_78793_a(1.5F, -0.5F, 1.0F);
            // The leg groups hang from the root, not from body, so the body tilt does not move the
            // legs. The root's half-turn flip still does.
            squatlobster.func_78792_a(leftlegs);


            leftleg1 = new ModelRenderer(this);
            leftleg1.func_78793_a(0.0F, 0.0F, -1.0F);
            leftlegs.func_78792_a(leftleg1);
            // Each leg is a flat 3 by 2 plane reaching from x 0 to 3, outward on this side.
            leftleg1.func_78784_a(10, 1).func_228303_a_(0.0F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

            leftleg2 = new ModelRenderer(this);
            leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
            leftlegs.func_78792_a(leftleg2);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            leftleg2.func_78792_a(cube_r7);
            // The presets fan the left legs out: leg1 at 0, leg2 at -22.5 and leg3 at -45 degrees
            // of y. The right side uses the opposite signs.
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
            // The right legs span x -3 to 0, so they reach outward on the opposite side from the
            // left legs.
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
            // Only the root is returned. Every other part draws because it descends from
            // squatlobster, so a part that is not attached under it would not render.
            return ImmutableList.of(squatlobster);
        }

        @Override
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount,
                                      float ageInTicks, float netHeadYaw, float headPitch) {
            // These values are picked from two entity checks: func_225608_bj_ drives the tilt and
            // claw values, and func_70090_H drives swimAmount.
            float bodyTilt = entityIn.func_225608_bj_() ? 0.4F : 0.0F;
            float flipAngle = 3.1416F;
            // Outside water swimAmount is 0. That zeroes all six leg angles and the second term of
            // the tail.
            float swimAmount = entityIn.func_70090_H() ? 3.5F : 0.0F;
            float clawSpread = entityIn.func_225608_bj_() ? 0.0F : 0.785F;
            float clawSnap = entityIn.func_225608_bj_() ? 1.0F : 0.0F;

            // Rotating by π about both x and z equals a half turn about y, so the model faces the
            // other way but stays upright.
            squatlobster.field_78795_f = -flipAngle;
            squatlobster.field_78808_h = flipAngle;


            // Example: in water, with limbSwing 0 and limbSwingAmount 1, the angle is 0.7 + 0.25 ×
            // sin(0.5) × 3.5 ≈ 0.7 + 0.42 = 1.12 rad. When standing still, limbSwingAmount 0 gives
            // 0.
            this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount +
                    0.25F * MathHelper.func_76126_a(0.5F * limbSwingAmount) * swimAmount;

            // Adding π flips the sign of the wave. So rightleg1, rightleg3 and leftleg2 swing
            // together, opposite to the other three, with peak amplitude 0.7 × 1 × 3.5 = 2.45 rad.
            rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.7F * limbSwingAmount * swimAmount;
            rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;
            rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.7F * limbSwingAmount * swimAmount;
            leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;
            leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.7F * limbSwingAmount * swimAmount;
            leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.7F * limbSwingAmount * swimAmount;


            // The two claws share one expression, so they bob in step between -0.35 and -0.15 rad
            // of x, driven by ageInTicks alone.
            rightclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
            leftclaw.field_78795_f = 0.1F * MathHelper.func_76126_a(0.06F * ageInTicks) - 0.25F;
            // The antennae use different amplitudes, frequencies and phases, so they drift in and
            // out of step rather than moving as a mirror pair.
            leftantenna.field_78796_g = -0.4F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.07F);
            rightantenna.field_78796_g = 0.5F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.08F);
            leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05F);
            rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks - 0.02F);

            // The tilt is -0.4 rad when func_225608_bj_ is true, else 0. The tail, antennae and
            // claws are children of body, so they tilt with it.
            body.field_78795_f = -bodyTilt;
            // When not crouching, clawSnap is 0, so the sine is sin(0) = 0 and the claw halves
            // hold still at 0.785. While crouching, clawSpread is 0 and the halves snap ±0.25 rad
            // around closed. The right half uses negated signs to mirror the left.
            halfclawleft.field_78796_g = clawSpread + 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);
            // halfclawright gets the same value as halfclawleft with its sign negated.
            halfclawright.field_78796_g = -clawSpread - 0.25F * MathHelper.func_76126_a(0.12F * ageInTicks * clawSnap);

        }


        /**
         * Only the constructor calls this, to set presets. func_225597_a_ writes the angle fields
         * directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z){
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

/*
 * Draws the isopod entity on the client. ModelRegisterHandler, once its registerModels method
 * receives the model registry event, binds IsopodEntity.entity to a MobRenderer that uses a
 * Modelisopod model, a 0.3F shadow size and a fixed texture. Modelisopod builds a tree of
 * ModelRenderer parts in its constructor, with body as the single root and the tail, head,
 * antennae and ten legs hanging beneath it. Before each render, func_225597_a_ rewrites the
 * rotation angles of the tail, the ten leg parts and the two antenna parts from the walk cycle and
 * the entity's age. func_225601_a_ hands only the root to the renderer, which reaches every other
 * part through the tree.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.IsopodEntity;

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
public class IsopodRenderer {
    /**
     * Holds the event listener. Because registerModels is an instance method, it runs only when an
     * instance of this class, not the class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda is called with the render manager to build the renderer, and each
            // renderer it builds gets its own new Modelisopod.
            RenderingRegistry.registerEntityRenderingHandler(
                    IsopodEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelisopod<>(), 0.3F) {
                        // Returns a new ResourceLocation on each call, in the oddwatermobs
                        // namespace, so every isopod shares this one texture.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("oddwatermobs:textures/isopod.png");
                        }
                    });
        }
    }

    /**
     * Part tree for the isopod. Fixed poses go on the inner parts whose names end in _r1, while
     * the animation writes only to their parents, so the per-frame writes never wipe the tilt set
     * once in the constructor. The tail is the exception: it is animated directly, so its base
     * tilt has to be added back each frame.
     */
    public static class Modelisopod<T extends Entity> extends SegmentedModel<T> {
        /**
         * Root of the tree. Every other field is a descendant of it, which is why func_225601_a_
         * can return this part alone.
         */
        private final ModelRenderer body;
        private final ModelRenderer tail;
        private final ModelRenderer head;
        private final ModelRenderer leftantenna;
        private final ModelRenderer leftantenna_r1;
        private final ModelRenderer rightantenna;
        private final ModelRenderer rightantenna_r1;
        /**
         * Groups the five left legs at one shared offset from the body. It is never animated
         * itself; only its five children are.
         */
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
        /**
         * Counterpart of leftlegs, placed at x -1.5 instead of 1.5.
         */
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
            // Each ModelRenderer created below takes its texture size from the model when it is
            // constructed, so both 32s must be set before the first part is built.
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 24.0F, 1.0F);
            // Main shell: a 6 by 2 by 9 box from texture offset (0, 0), spanning x -3 to 3, y -2.5
            // to -0.5 and z -5 to 4 around the body's pivot.
            this.body.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.5F, -5.0F, 6.0F, 2.0F, 9.0F, 0.0F, false);
            // A height of 0 makes this a flat 3 by 9 sheet rather than a box, textured from offset
            // (0, 11).
            this.body.func_78784_a(0, 11).func_228303_a_(-1.5F, -1.001F, -5.0F, 3.0F, 0.0F, 9.0F, 0.0F, false);

            this.tail = new ModelRenderer(this);
            // The tail pivots at z 4, the rear edge of the shell, so both the fixed tilt and the
            // walk-cycle pitch swing it about that edge.
            this.tail.func_78793_a(0.0F, -2.0F, 4.0F);
            this.body.func_78792_a(this.tail);
            // This -0.3491 (about 20 degrees) is overwritten before each render by func_225597_a_,
            // which repeats the same value as its base.
            setRotationAngle(this.tail, -0.3491F, 0.0F, 0.0F);
            this.tail.func_78784_a(15, 18).func_228303_a_(-2.5F, 0.0F, -1.0F, 5.0F, 1.0F, 3.0F, 0.0F, false);
            this.tail.func_78784_a(14, 14).func_228303_a_(-2.5F, 0.5F, 2.0F, 5.0F, 0.0F, 1.0F, 0.0F, false);

            this.head = new ModelRenderer(this);
            // The head pivots at z -5, the front edge of the shell, and is never animated. The
            // antennae hang from it.
            this.head.func_78793_a(0.0F, -2.0F, -5.0F);
            this.body.func_78792_a(this.head);
            // These two 5 by 1 by 1 boxes share texture offset (15, 11) and sit one unit apart in
            // z, so together they cover z -1 to 1.
            this.head.func_78784_a(15, 11).func_228303_a_(-2.5F, 0.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.head.func_78784_a(15, 11).func_228303_a_(-2.5F, 0.0F, 0.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.head.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            this.leftantenna = new ModelRenderer(this);
            // Each antenna has two levels: this outer part receives the per-frame sway, and its
            // _r1 child below carries the fixed splay.
            this.leftantenna.func_78793_a(0.5F, 0.0F, -2.0F);
            this.head.func_78792_a(this.leftantenna);

            this.leftantenna_r1 = new ModelRenderer(this);
            this.leftantenna_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftantenna.func_78792_a(this.leftantenna_r1);
            // Yaw 1.9199 rad is about 110 degrees, and pitch -0.2618 is about 15 degrees. The
            // right antenna below uses the same pitch and the negated yaw, which keeps the pair
            // symmetric.
            setRotationAngle(this.leftantenna_r1, -0.2618F, 1.9199F, 0.0F);
            // A width of 0 makes each antenna a flat 1 by 3 sheet.
            this.leftantenna_r1.func_78784_a(0, 1).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);

            this.rightantenna = new ModelRenderer(this);
            this.rightantenna.func_78793_a(-0.5F, 0.0F, -2.0F);
            this.head.func_78792_a(this.rightantenna);

            this.rightantenna_r1 = new ModelRenderer(this);
            this.rightantenna_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightantenna.func_78792_a(this.rightantenna_r1);
            setRotationAngle(this.rightantenna_r1, -0.2618F, -1.9199F, 0.0F);
            this.rightantenna_r1.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);

            this.leftlegs = new ModelRenderer(this);
            // The left legs attach 1.5 to the side of the body centre. Their five children below
            // step along z by 2, from -4 to 4.
            this.leftlegs.func_78793_a(1.5F, -1.0F, -0.5F);
            this.body.func_78792_a(this.leftlegs);

            this.leftleg1 = new ModelRenderer(this);
            this.leftleg1.func_78793_a(0.0F, 0.0F, -4.0F);
            this.leftlegs.func_78792_a(this.leftleg1);

            this.leftleg1_r1 = new ModelRenderer(this);
            this.leftleg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftleg1.func_78792_a(this.leftleg1_r1);
            // The front leg has the same z tilt of 0.3491 (about 20 degrees) as the middle legs.
            // It also has a 0.3927 yaw (22.5 degrees), which the rear leg repeats with the
            // opposite sign, so the end legs fan apart.
            setRotationAngle(this.leftleg1_r1, 0.0F, 0.3927F, 0.3491F);
            // Each left leg is a flat 3 by 1 sheet reaching from x 0 to 3, away from the body, and
            // all of them share texture offset (0, 7).
            this.leftleg1_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

            this.leftleg2 = new ModelRenderer(this);
            this.leftleg2.func_78793_a(0.0F, 0.0F, -2.0F);
            this.leftlegs.func_78792_a(this.leftleg2);

            this.leftleg2_r1 = new ModelRenderer(this);
            this.leftleg2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftleg2.func_78792_a(this.leftleg2_r1);
            setRotationAngle(this.leftleg2_r1, 0.0F, 0.0F, 0.3491F);
            this.leftleg2_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

            this.leftleg3 = new ModelRenderer(this);
            this.leftleg3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftlegs.func_78792_a(this.leftleg3);

            this.leftleg3_r1 = new ModelRenderer(this);
            this.leftleg3_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftleg3.func_78792_a(this.leftleg3_r1);
            setRotationAngle(this.leftleg3_r1, 0.0F, 0.0F, 0.3491F);
            this.leftleg3_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

            this.leftleg4 = new ModelRenderer(this);
            this.leftleg4.func_78793_a(0.0F, 0.0F, 2.0F);
            this.leftlegs.func_78792_a(this.leftleg4);

            this.leftleg4_r1 = new ModelRenderer(this);
            this.leftleg4_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftleg4.func_78792_a(this.leftleg4_r1);
            setRotationAngle(this.leftleg4_r1, 0.0F, 0.0F, 0.3491F);
            this.leftleg4_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

            this.leftleg5 = new ModelRenderer(this);
            this.leftleg5.func_78793_a(0.0F, 0.0F, 4.0F);
            this.leftlegs.func_78792_a(this.leftleg5);

            this.leftleg5_r1 = new ModelRenderer(this);
            this.leftleg5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.leftleg5.func_78792_a(this.leftleg5_r1);
            setRotationAngle(this.leftleg5_r1, 0.0F, -0.3927F, 0.3491F);
            this.leftleg5_r1.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

            this.rightlegs = new ModelRenderer(this);
            this.rightlegs.func_78793_a(-1.5F, -1.0F, -0.5F);
            this.body.func_78792_a(this.rightlegs);

            this.rightleg1 = new ModelRenderer(this);
            this.rightleg1.func_78793_a(0.0F, 0.0F, -4.0F);
            this.rightlegs.func_78792_a(this.rightleg1);

            this.rightleg1_r1 = new ModelRenderer(this);
            this.rightleg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightleg1.func_78792_a(this.rightleg1_r1);
            setRotationAngle(this.rightleg1_r1, 0.0F, -0.3927F, -0.3491F);
            // The right legs reuse the left legs' texture offset but extend from x -3 to 0. They
            // pass true as the last argument to mirror the texture, and their angles are the left
            // ones negated.
            this.rightleg1_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

            this.rightleg2 = new ModelRenderer(this);
            this.rightleg2.func_78793_a(0.0F, 0.0F, -2.0F);
            this.rightlegs.func_78792_a(this.rightleg2);

            this.rightleg2_r1 = new ModelRenderer(this);
            this.rightleg2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightleg2.func_78792_a(this.rightleg2_r1);
            setRotationAngle(this.rightleg2_r1, 0.0F, 0.0F, -0.3491F);
            this.rightleg2_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

            this.rightleg3 = new ModelRenderer(this);
            this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightlegs.func_78792_a(this.rightleg3);

            this.rightleg3_r1 = new ModelRenderer(this);
            this.rightleg3_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightleg3.func_78792_a(this.rightleg3_r1);
            setRotationAngle(this.rightleg3_r1, 0.0F, 0.0F, -0.3491F);
            this.rightleg3_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

            this.rightleg4 = new ModelRenderer(this);
            this.rightleg4.func_78793_a(0.0F, 0.0F, 2.0F);
            this.rightlegs.func_78792_a(this.rightleg4);

            this.rightleg4_r1 = new ModelRenderer(this);
            this.rightleg4_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightleg4.func_78792_a(this.rightleg4_r1);
            setRotationAngle(this.rightleg4_r1, 0.0F, 0.0F, -0.3491F);
            this.rightleg4_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);

            this.rightleg5 = new ModelRenderer(this);
            this.rightleg5.func_78793_a(0.0F, 0.0F, 4.0F);
            this.rightlegs.func_78792_a(this.rightleg5);

            this.rightleg5_r1 = new ModelRenderer(this);
            this.rightleg5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.rightleg5.func_78792_a(this.rightleg5_r1);
            setRotationAngle(this.rightleg5_r1, 0.0F, 0.3927F, -0.3491F);
            this.rightleg5_r1.func_78784_a(0, 7).func_228303_a_(-3.0F, 0.0F, -0.5F, 3.0F, 0.0F, 1.0F, 0.0F, true);
        }

        /**
         * Only the root is returned. The renderer reaches the other parts through the child links
         * set in the constructor, so a new part must be attached somewhere under body or it is not
         * drawn.
         */
        public Iterable<ModelRenderer> func_225601_a_() {
            return ImmutableList.of(this.body);
        }

        /**
         * Called before each render with the entity's movement state. limbSwing sets the phase of
         * the tail and legs, limbSwingAmount scales them so they stop at rest, and ageInTicks
         * keeps the antennae moving even when the isopod stands still. The angles are assigned
         * outright, not accumulated, so each call fully replaces the previous pose.
         */
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // Tail pitch swings with the walk cycle plus a lift that grows with speed, on top of
            // the -0.3491 tilt set in the constructor, so at rest (limbSwingAmount 0) the tail
            // keeps that tilt. At limbSwing 0 and amount 1 it is -0.3491 + 0.7 + 0.25·sin(0.5).
            this.tail.field_78795_f = -0.3491F + MathHelper.func_76134_b(limbSwing * 0.8F) * 0.7F * limbSwingAmount
                    + 0.25F * MathHelper.func_76126_a(0.5F * limbSwingAmount);

            // Neighbouring legs swing half a cycle apart, and each side is offset from the other.
            this.rightleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.8F * limbSwingAmount;
            // Adding pi flips the sign of the cosine. At limbSwing 0 and amount 1, rightleg1, 3
            // and 5 and leftleg2 and 4 get 0.8, while rightleg2 and 4 and leftleg1, 3 and 5 get
            // -0.8. One full swing takes a limbSwing of about 3.49 (2π/1.8).
            this.rightleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.8F * limbSwingAmount;
            this.rightleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.8F * limbSwingAmount;
            this.rightleg4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.8F * limbSwingAmount;
            this.rightleg5.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.8F * limbSwingAmount;

            this.leftleg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.8F * limbSwingAmount;
            this.leftleg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.8F * limbSwingAmount;
            this.leftleg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.8F * limbSwingAmount;
            this.leftleg4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F) * 0.8F * limbSwingAmount;
            this.leftleg5.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.8F + (float) Math.PI) * 0.8F * limbSwingAmount;

            // The antennae sway from ageInTicks alone. Yaw amplitudes of 0.25 and 0.2 with rates
            // of 0.12 and 0.1 give periods of about 52 and 63 ticks, so the two antennae drift in
            // and out of step rather than mirroring each other.
            this.leftantenna.field_78796_g = -0.25F * MathHelper.func_76126_a(0.12F * ageInTicks - 0.04F);
            this.rightantenna.field_78796_g = 0.2F * MathHelper.func_76126_a(0.1F * ageInTicks + 0.045F);

            // The pitch moves faster: rates of 0.4 and 0.45 give periods of about 15.7 and 14
            // ticks, with amplitudes of 0.45 and 0.35. These values are written to the outer
            // antenna parts, so the _r1 splay set in the constructor is kept.
            this.leftantenna.field_78795_f = 0.45F * MathHelper.func_76126_a(0.4F * ageInTicks + 0.05F);
            this.rightantenna.field_78795_f = 0.35F * MathHelper.func_76126_a(0.45F * ageInTicks - 0.02F);
        }

        /**
         * Overwrites all three angles of the given part. It is called here only from the
         * constructor, so for a part that func_225597_a_ also animates, such as tail, the value
         * set here lasts only until the next frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

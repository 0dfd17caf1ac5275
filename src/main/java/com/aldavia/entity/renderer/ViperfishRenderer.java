/*
 * Registers a client-side renderer for ViperfishEntity.entity and defines the small fish model it
 * draws. The ModelRegistryEvent listener gives RenderingRegistry a factory that wraps a new
 * Modelstrip and a fixed texture in a MobRenderer. Modelstrip builds its part tree once and
 * exposes only the viperfish root. func_225597_a_ then resets the root's roll and the yaw of body,
 * tailfin and both fins on each call, picking a water or land pose from func_70090_H.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.ViperfishEntity;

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
public class ViperfishRenderer {
    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(ViperfishEntity.entity, renderManager -> {
                // Each factory call makes a new Modelstrip, and the overridden method below
                // returns one texture for every entity.
                return new MobRenderer(renderManager, new Modelstrip(), 0.2f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("oddwatermobs:textures/viperfish.png");
                    }
                };
            });
        }
    }

    /**
     * The root viperfish holds head and body as siblings, so the body's sway never moves the head.
     */
    public static class Modelstrip<T extends Entity> extends SegmentedModel<T> {
        /**
         * leftfin and rightfin are the animated joints; leftFin_r1 and rightFin_r1 below them keep
         * the fixed ±1.1781 y angles and hold the fin boxes.
         */
        private final ModelRenderer viperfish;
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer leftfin;
        private final ModelRenderer leftFin_r1;
        private final ModelRenderer rightfin;
        private final ModelRenderer rightFin_r1;
        private final ModelRenderer tailfin;

        public Modelstrip() {
            field_78090_t = 32;
            field_78089_u = 32;

            viperfish = new ModelRenderer(this);
            viperfish.func_78793_a(0.0F, 23.0F, -1.0F);
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -0.5F, -4.0F);
            viperfish.func_78792_a(head);
            head.func_78784_a(14, 13).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, -0.001F, false);
            head.func_78784_a(0, 3).func_228303_a_(0.0F, -2.0F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -2.5F, 2.0F, 2.0F, 3.0F, 0.001F, false);
            // body uses the same pivot as head, (0, -0.5, -4), so its yaw swings about the point
            // the head hangs from while the head stays still.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -0.5F, -4.0F);
            viperfish.func_78792_a(body);
            body.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
            body.func_78784_a(8, 9).func_228303_a_(0.0F, -3.0F, 1.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(0.0F, 1.0F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, false);
            body.func_78784_a(0, 9).func_228303_a_(0.0F, 1.0F, 1.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);
            leftfin = new ModelRenderer(this);
            leftfin.func_78793_a(1.0F, 0.0F, 0.0F);
            body.func_78792_a(leftfin);
            leftFin_r1 = new ModelRenderer(this);
            leftFin_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            leftfin.func_78792_a(leftFin_r1);
            setRotationAngle(leftFin_r1, 0.0F, -1.1781F, 0.0F);
            leftFin_r1.func_78784_a(6, 15).func_228303_a_(0.0F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);
            rightfin = new ModelRenderer(this);
            rightfin.func_78793_a(-1.0F, 0.0F, 0.0F);
            body.func_78792_a(rightfin);
            rightFin_r1 = new ModelRenderer(this);
            rightFin_r1.func_78793_a(0.0F, 1.5F, 0.0F);
            rightfin.func_78792_a(rightFin_r1);
            setRotationAngle(rightFin_r1, 0.0F, 1.1781F, 0.0F);
            rightFin_r1.func_78784_a(0, 15).func_228303_a_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);
            tailfin = new ModelRenderer(this);
            // tailfin hangs 5 units back from body, so it inherits body's yaw and then adds its
            // own.
            tailfin.func_78793_a(0.0F, 0.0F, 5.0F);
            body.func_78792_a(tailfin);
            tailfin.func_78784_a(0, 0).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 9.0F, 0.0F, false);
        }

        @Override
        public Iterable<ModelRenderer> func_225601_a_() {
            return ImmutableList.of(this.viperfish);
        }

        @Override
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch) {
            float swimAmount = entityIn.func_70090_H() ? 1.5F : 0.0F;
            // Exactly one of swimAmount and landRoll is 1.5 and the other is 0, chosen by
            // func_70090_H.
            float landRoll = !entityIn.func_70090_H() ? 1.5F : 0.0F;
            float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;

            // tailfin gets the same value as body and, as body's child, turns by that amount again
            // on top of it, doubling the sway at the tail. In water the ageInTicks wave is scaled
            // by 1.5 * 0.12 = 0.18 and runs even when limbSwingAmount is 0; out of water only
            // swing remains.
            this.tailfin.field_78796_g = -swimAmount * 0.12F * MathHelper.func_76126_a(0.55F * ageInTicks) + (swing);
            this.body.field_78796_g = -swimAmount * 0.12F * MathHelper.func_76126_a(0.55F * ageInTicks) + (swing);

            // Out of water the fish lies on its side
            this.viperfish.field_78808_h = landRoll;

            // leftfin equals -swing and rightfin equals swing, so the fins move opposite each
            // other and are 0 when limbSwingAmount is 0; as children of body they also follow its
            // sway.
            this.leftfin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.6F * limbSwingAmount;
            this.rightfin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
        }

        /**
         * Stores x, y and z into field_78795_f, field_78796_g and field_78808_h; the constructor
         * uses it for the two fixed fin angles.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

}

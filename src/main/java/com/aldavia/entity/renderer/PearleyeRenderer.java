/*
 * Registers a client-side renderer for PearleyeEntity and supplies its small finned model,
 * Modelnugget. The handler maps the entity type to a MobRenderer factory that builds a new model
 * and returns one fixed texture. The constructor builds a part tree under the root pearleye. Each
 * frame, func_225597_a_ sways the tail, the root and the fins from the timing arguments, and rolls
 * the whole model onto its side when the entity is out of water.
 */
package com.aldavia.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.aldavia.entity.PearleyeEntity;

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
public class PearleyeRenderer {


    public PearleyeRenderer() {
    }

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PearleyeEntity.entity, renderManager ->
                    new MobRenderer(
                            renderManager, new Modelnugget<>(), 0.2F) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The entity argument is ignored, so every instance shares this
                            // texture.
                            return new ResourceLocation("oddwatermobs:textures/pearleye.png");
                        }
                    });
        }

    }

    public static class Modelnugget<T extends Entity> extends SegmentedModel<T> {
        private final ModelRenderer pearleye;
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer leftfin;
        private final ModelRenderer leftFin_r1;
        private final ModelRenderer rightfin;
        private final ModelRenderer rightFin_r1;
        private final ModelRenderer tailfin;

        public Modelnugget() {
            // All texture offsets used below index into this 16 by 16 sheet.
            field_78090_t = 16;
            field_78089_u = 16;

            pearleye = new ModelRenderer(this);
            pearleye.func_78793_a(0.0F, 23.0F, 0.0F);


            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            pearleye.func_78792_a(body);
            // A 2 by 2 by 4 body block, plus two flat 1 by 4 planes at x 0, one above and one
            // below it.
            body.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
            body.func_78784_a(0, 7).func_228303_a_(0.0F, -2.0F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, false);
            body.func_78784_a(0, 6).func_228303_a_(0.0F, 0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, -2.0F);
            body.func_78792_a(head);
            // The -0.001 shrink stops the head's back face from coinciding exactly with the body's
            // front face.
            head.func_78784_a(8, 0).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, -0.001F, false);

            leftfin = new ModelRenderer(this);
            leftfin.func_78793_a(1.0F, 0.5F, -2.0F);
            body.func_78792_a(leftfin);


            leftFin_r1 = new ModelRenderer(this);
            leftFin_r1.func_78793_a(0.0F, 0.5F, 0.0F);
            leftfin.func_78792_a(leftFin_r1);
            // The fixed -1.1781 rad (-67.5 degree) y preset lives on leftFin_r1. That leaves
            // leftfin's own y angle free for the swing in func_225597_a_.
            setRotationAngle(leftFin_r1, 0.0F, -1.1781F, 0.0F);
            leftFin_r1.func_78784_a(0, 2).func_228303_a_(0.0F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);

            rightfin = new ModelRenderer(this);
            rightfin.func_78793_a(-1.0F, 0.5F, -2.0F);
            body.func_78792_a(rightfin);


            rightFin_r1 = new ModelRenderer(this);
            rightFin_r1.func_78793_a(0.0F, 2.0F, 0.0F);
            rightfin.func_78792_a(rightFin_r1);
            setRotationAngle(rightFin_r1, 0.0F, 1.1781F, 0.0F);
            rightFin_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -3.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);

            tailfin = new ModelRenderer(this);
            tailfin.func_78793_a(0.0F, 0.0F, 2.0F);
            body.func_78792_a(tailfin);
            // The tail is a flat 4 by 4 plane hinged at the body's rear (z 2), so its y angle
            // sweeps it side to side.
            tailfin.func_78784_a(0, 2).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, false);
        }

        @Override
        public Iterable<ModelRenderer> func_225601_a_() {
            return ImmutableList.of(pearleye);
        }

        @Override
        public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount,
                                      float ageInTicks, float netHeadYaw, float headPitch) {
            // Exactly one of swimAmount and landRoll is 1.5; the other is 0. In water the sway
            // runs; out of water the root is rolled 1.5 rad, about 86 degrees.
            float swimAmount = entityIn.func_70090_H() ? 1.5F : 0.0F;
            float landRoll = !entityIn.func_70090_H() ? 1.5F : 0.0F;
            float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;

            // In water the tail sways by up to 1.5 × 0.15 = 0.225 rad, plus the movement swing.
            // Out of water only the swing remains.
            this.tailfin.field_78796_g = -swimAmount * 0.15F * MathHelper.func_76126_a(0.65F * ageInTicks) + swing;
            // The root sways by up to 0.075 rad with the opposite sign to the tail's sine term, so
            // the body counters the tail.
            pearleye.field_78796_g = +swimAmount * 0.05F * MathHelper.func_76126_a(0.65F * ageInTicks);
            pearleye.field_78808_h = landRoll;

            // The fins get equal and opposite y angles from the same cosine, so they flap as a
            // mirrored pair. They stay still when limbSwingAmount is 0.
            leftfin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.6F * limbSwingAmount;
            rightfin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
        }


        /**
         * Only the constructor calls this, to preset the fin angles.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z){
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

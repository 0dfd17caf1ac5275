/*
 * Builds each mob's model through its registered render factory and checks the angles its pose
 * method sets for chosen entity states. root() takes the first part from the model's part list,
 * and part() reaches a named part by reflection on the model class's own fields, so renaming such
 * a field breaks these tests. entity() places a mob in a fresh client world in block 0, 0, 0,
 * filled with water or left as it is.
 */
package com.aldavia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Each renderer's model sets its pose from the entity's state. */
class RendererTest {
	@BeforeAll
	static void load() {
		RunMod.load();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	static SegmentedModel<Entity> model(EntityType<?> type) {
		// The casts assume the factory's renderer is a living renderer whose model is segmented;
		// any other kind throws ClassCastException here.
		return (SegmentedModel<Entity>) ((LivingRenderer) RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager())).getEntityModel();
	}

	static ModelRenderer root(SegmentedModel<Entity> model) {
		// The first part the list yields is taken as the root whose angles the tests read.
		return model.func_225601_a_().iterator().next();
	}

	static ModelRenderer part(SegmentedModel<Entity> model, String name) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on the model's own class, not inherited ones.
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	/** An entity of the type in a client world, standing in water or not. */
	static Entity entity(String name, boolean inWater) {
		ClientWorld world = new ClientWorld();
		if (inWater)
			world.setBlockState(new BlockPos(0, 0, 0), Blocks.field_150355_j.func_176223_P());
		Entity entity = ModLoadTest.type(name).func_200721_a(world);
		// x and z of 0.5 put the entity in the middle of block 0, 0, 0, the one filled with water.
		entity.func_70012_b(0.5, 0, 0.5, 0, 0);
		return entity;
	}

	@Test
	void fishLieOnTheirSideOutOfWaterAndUprightInIt() {
		for (String name : new String[]{"grenadier", "pearleye", "viperfish"}) {
			SegmentedModel<Entity> model = model(ModLoadTest.type(name));
			model.func_225597_a_(entity(name, false), 0, 0, 10, 0, 0);
			// Out of water the root's field_78808_h must be 1.5; the same model called again for
			// an entity in water must bring it back to 0.
			assertEquals(1.5F, root(model).field_78808_h, name);
			model.func_225597_a_(entity(name, true), 0, 0, 10, 0, 0);
			assertEquals(0.0F, root(model).field_78808_h, name);
		}
	}

	@Test
	void theSeapigRollsOverWhileSneaking() {
		SegmentedModel<Entity> model = model(ModLoadTest.type("seapig"));
		Entity seapig = entity("seapig", true);
		seapig.func_226284_e_(true);
		model.func_225597_a_(seapig, 0, 0, 0, 0, 0);
		// Compared exactly, so the model must set -3.1416F itself; (float) -Math.PI is -3.1415927F
		// and would not pass.
		assertEquals(-3.1416F, root(model).field_78808_h);
		seapig.func_226284_e_(false);
		model.func_225597_a_(seapig, 0, 0, 0, 0, 0);
		// With a delta of 0 this form still accepts -0.0F, which the two-argument form rejects
		// because it compares the float bits.
		assertEquals(0.0F, root(model).field_78808_h, 0.0F);
	}

	@Test
	void isopodTailsAndLegsMoveOnlyWhileWalking() throws ReflectiveOperationException {
		for (String name : new String[]{"isopod", "isopod_land"}) {
			SegmentedModel<Entity> model = model(ModLoadTest.type(name));
			model.func_225597_a_(entity(name, true), 0, 0, 0, 0, 0);
			// With a limb swing amount of 0 the tail keeps its rest angle of -0.3491 and the leg
			// stays at 0.
			assertEquals(-0.3491F, part(model, "tail").field_78795_f, name);
			assertEquals(0.0F, part(model, "rightleg1").field_78808_h, name);
			model.func_225597_a_(entity(name, true), 0, 1, 0, 0, 0);
			// With a swing amount of 1, the water isopod's tail gains 0.7 + 0.25 * sin(0.5), about
			// 0.7 + 0.1199 = 0.8199, ending near 0.4708; the land isopod's gains 0.7, ending at
			// 0.3509.
			assertEquals(-0.3491F + (name.equals("isopod") ? 0.7F + 0.25F * (float) Math.sin(0.5F) : 0.7F), part(model, "tail").field_78795_f, 1e-6F, name);
			// The same swing turns the first right leg to 0.8 for the water isopod and 0.6 for the
			// land one.
			assertEquals(name.equals("isopod") ? 0.8F : 0.6F, part(model, "rightleg1").field_78808_h, 1e-6F, name);
		}
	}
}

/*
 * Tests the baby spider crab's procedures and setup through the loaded mod: taming on right-click,
 * growth at tick 24000, breeding, attribute values and renderer animation. The mod is loaded once
 * for the whole class, and every crab is built from its registered type.
 */
package com.aldavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.aldavia.entity.BabySpiderCrabEntity;
import com.aldavia.entity.SpiderCrabEntity;
import com.aldavia.entity.SpiderCrabLandEntity;
import example.RunMod;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class BabySpiderCrabTest {
	@BeforeAll
	static void load() {
		RunMod.load();
	}

	static BabySpiderCrabEntity.CustomEntity crab(World world) {
		// Creates the crab through the registered type, so a wrong id or class fails here.
		return (BabySpiderCrabEntity.CustomEntity) ModLoadTest.type("baby_spider_crab").func_200721_a(world);
	}

	@Test
	void aRightClickTamesAnUntamedCrabOnTheServerOnly() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity first = new ServerPlayerEntity(world), second = new ServerPlayerEntity(world);
		BabySpiderCrabEntity.CustomEntity crab = crab(world);
		// The first click tames the crab to the first player; the second player's click must not
		// change the owner.
		crab.func_184230_a(first, Hand.MAIN_HAND);
		assertTrue(crab.func_70909_n() && crab.func_152114_e(first));
		crab.func_184230_a(second, Hand.MAIN_HAND);
		assertEquals(first.getUniqueID(), crab.getOwnerId());
		// On a client world the procedure's side check blocks taming.
		BabySpiderCrabEntity.CustomEntity onClient = crab(new ClientWorld());
		onClient.func_184230_a(first, Hand.MAIN_HAND);
		assertFalse(onClient.func_70909_n());
	}

	@Test
	void onItsTick24000TheBabyGrowsIntoTheFormForWhereItStands() {
		for (boolean inWater : new boolean[]{true, false}) {
			ServerWorld world = new ServerWorld();
			if (inWater)
				world.setBlockState(new BlockPos(0, 0, 0), Blocks.field_150355_j.func_176223_P());
			BabySpiderCrabEntity.CustomEntity crab = crab(world);
			// The yaw of 37.6 must come out as 38 after rounding.
			crab.func_70012_b(0.5, 0, 0.5, 37.6F, 0);
			world.func_217376_c(crab);
			// Stops one tick short of 24000, so only the baby may exist yet.
			for (int i = 0; i < 23999; i++)
				crab.func_70071_h_();
			assertEquals(Collections.singletonList(crab), world.getEntities());
			// The 24000th tick must replace the baby with exactly one grown crab at the same x.
			crab.func_70071_h_();
			List<Entity> grown = world.getEntities();
			assertEquals(1, grown.size());
			assertSame(inWater ? SpiderCrabEntity.CustomEntity.class : SpiderCrabLandEntity.CustomEntity.class, grown.get(0).getClass());
			assertEquals(0.5, grown.get(0).func_226277_ct_());
			assertEquals(38.0F, grown.get(0).field_70177_z);
		}
	}

	@Test
	void itsChildIsANewBabyCrab() {
		ServerWorld world = new ServerWorld();
		BabySpiderCrabEntity.CustomEntity crab = crab(world);
		// Breeding must yield a new baby of the same type, not the parent itself.
		Entity child = crab.func_241840_a(world, crab);
		assertNotSame(crab, child);
		assertSame(BabySpiderCrabEntity.entity, child.getType());
	}

	@Test
	void itsAttributesComeFromTheDeferredSetup() {
		BabySpiderCrabEntity.CustomEntity crab = crab(new ServerWorld());
		// Max health 1 and speed 0.3 must come from the baby's attribute registration.
		assertEquals(1.0F, crab.func_110138_aP());
		assertEquals(0.3, crab.func_233637_b_(Attributes.field_233821_d_));
	}

	@Test
	void itsRendererHasItsTextureAndMovesTheLegsOnlyWhileWalking() throws ReflectiveOperationException {
		EntityType<?> type = ModLoadTest.type("baby_spider_crab");
		Entity crab = RendererTest.entity("baby_spider_crab", true);
		assertTrue(RunMod.exists(RunMod.texture(type, crab)));
		SegmentedModel<Entity> model = RendererTest.model(type);
		// A limb swing amount of 0 leaves leg1 flat. An amount of 1 tilts leg1 by -0.7 and leg2 by
		// 0.7 about Z.
		model.func_225597_a_(crab, 0, 0, 0, 0, 0);
		assertEquals(0.0F, RendererTest.part(model, "leg1").field_78808_h, 0.0F);
		model.func_225597_a_(crab, 0, 1, 0, 0, 0);
		assertEquals(-0.7F, RendererTest.part(model, "leg1").field_78808_h, 1e-6F);
		assertEquals(0.7F, RendererTest.part(model, "leg2").field_78808_h, 1e-6F);
	}
}

/*
 * Checks that the first five mobs load with 20 health, survive a spawn-packet round trip into a
 * client world, and have a renderer whose texture lies among the mod's assets. It also provides
 * type(), which the other tests use to look up a mod entity type and fail at once when it is not
 * registered.
 */
package com.aldavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest {
	@BeforeAll
	static void load() {
		RunMod.load();
	}

	/**
	 * Asserts rather than returns null, so every caller can use the result without its own check.
	 */
	static EntityType<?> type(String name) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("oddwatermobs", name));
		assertNotNull(type, name + " is registered");
		return type;
	}

	@Test
	void theFirstFiveMobsLoadWithAttributesSpawnPacketsAndTextures() {
		for (String name : new String[]{"grenadier", "isopod", "isopod_land", "pearleye", "seapig"}) {
			EntityType<?> type = type(name);
			Entity entity = type.func_200721_a(new ServerWorld());
			assertEquals(20.0F, ((LivingEntity) entity).func_110143_aJ(), name);
			// The x of 1.5 and yaw of 40 are set before the spawn message is built, so the client
			// copy can be checked against them.
			entity.func_70012_b(1.5, 2, 3, 40, 0);
			ClientWorld client = new ClientWorld();
			// Handling the spawn message on the client builds the copy and adds it to the client
			// world; its class, type and x must match the server entity.
			Entity copy = ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).handle(client);
			assertSame(entity.getClass(), copy.getClass(), name);
			assertSame(type, copy.getType());
			assertEquals(1.5, copy.func_226277_ct_());
			assertTrue(client.getEntities().contains(copy));
			// The texture comes from the renderer the type's registered factory builds for the
			// client copy; null means no factory was registered.
			ResourceLocation texture = RunMod.texture(type, copy);
			assertTrue(texture != null && RunMod.exists(texture), name + " has a renderer whose texture exists");
		}
	}
}

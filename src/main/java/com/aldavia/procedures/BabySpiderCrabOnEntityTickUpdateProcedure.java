/*
 * Takes the entity and world from the map and returns early if either is null. The counter is a
 * double in persistent data, so an absent Timer reads as 0 and the first call stores 1. The
 * 24000th call reaches the threshold.
 */
package com.aldavia.procedures;

import com.aldavia.OddwatermobsMod;
import com.aldavia.entity.SpiderCrabEntity;
import com.aldavia.entity.SpiderCrabLandEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Runs once per tick for a baby spider crab. It counts ticks in the entity's persistent data under
 * Timer, and once the count reaches 24000 (a day) the baby grows up: it is replaced by a spider
 * crab in water and by a land spider crab out of it.
 */
public class BabySpiderCrabOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure BabySpiderCrabOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure BabySpiderCrabOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		entity.getPersistentData().func_74780_a("Timer", (entity.getPersistentData().func_74769_h("Timer") + 1));
		if ((entity.getPersistentData().func_74769_h("Timer")) >= 24000) {
			// The grown form is built and spawned only in a server world, where spawn setup can be
			// finalized.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = entity.func_70090_H()
						? new SpiderCrabEntity.CustomEntity(SpiderCrabEntity.entity, (World) world)
						: new SpiderCrabLandEntity.CustomEntity(SpiderCrabLandEntity.entity, (World) world);
				// The grown crab takes the baby's position and its yaw rounded to a whole degree
				// (37.6 becomes 38) for body, head and render yaw, with pitch 0.
				entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
				entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
				entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
				// Spawn setup runs as a mob-summoned spawn with no group data or NBT.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							null, null);
				world.func_217376_c(entityToSpawn);
			}
			// Removal checks the baby's own world rather than the world from the map.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}

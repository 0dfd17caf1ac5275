/*
 * Replaces a freshly spawned squat lobster with one of seven variants chosen by a single roll from
 * 0 to 7. The dependency map supplies the entity, its coordinates and the world, and a missing or
 * null entry ends the call before anything changes. The func_70090_H check on the original entity
 * chooses between the Water entity classes and the plain classes, and both groups map the roll to
 * the same variant order. The chosen variant is created at the given coordinates with random
 * facing, and the original is removed when its own world is not client-side.
 */
package com.aldavia.procedures;

import com.aldavia.OddwatermobsMod;
import com.aldavia.entity.FeatherStarSquatLobsterEntity;
import com.aldavia.entity.FeatherStarSquatLobsterWaterEntity;
import com.aldavia.entity.PaleSquatLobsterEntity;
import com.aldavia.entity.PaleSquatLobsterWaterEntity;
import com.aldavia.entity.SpottedSquatLobsterEntity;
import com.aldavia.entity.SpottedSquatLobsterWaterEntity;
import com.aldavia.entity.SquatLobsterEntity;
import com.aldavia.entity.SquatLobsterWaterEntity;
import com.aldavia.entity.StripedSquatLobsterEntity;
import com.aldavia.entity.StripedSquatLobsterWaterEntity;
import com.aldavia.entity.TropicalSquatLobsterEntity;
import com.aldavia.entity.TropicalSquatLobsterWaterEntity;
import com.aldavia.entity.YetiCrabSquatLobsterEntity;
import com.aldavia.entity.YetiCrabSquatLobsterWaterEntity;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Keeps no fields, so each call works only from the map it is passed.
 */
public class SquatLobsterVariantsOnInitialEntitySpawnProcedure {
	/**
	 * Expects the keys entity, x, y, z and world; the map is only read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, while an absent key also logs
		// a warning first, so only the absent case shows in the log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER
						.warn("Failed to load dependency entity for procedure SquatLobsterVariantsOnInitialEntitySpawn!");
			return;
		}
		// The coordinate and world checks follow the same pattern and run in order, so only the
		// first failing key stops the call and is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency x for procedure SquatLobsterVariantsOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency y for procedure SquatLobsterVariantsOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency z for procedure SquatLobsterVariantsOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure SquatLobsterVariantsOnInitialEntitySpawn!");
			return;
		}
		// The casts rely on the caller's types: an entity value that is not an Entity, or a world
		// value that is not an IWorld, throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate boxed as Integer is unboxed and widened to double, and anything else is
		// cast to Double, so a Long or Float value would throw here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// one roll (0..7) picks the variant that replaces this entity
		double random = 0;
		// nextInt(8) yields 0 to 7 inclusive and Math.round leaves a whole number unchanged, so
		// the stored double is always one of those eight integers. Rolls 0 and 1 both pick the
		// base variant, giving it two chances in eight, while each roll from 2 to 7 picks one
		// other variant with one chance in eight.
		random = Math.round(new Random().nextInt(8));
		// True selects the Water entity classes below; false falls to the else branch, which
		// spawns the matching plain classes using the same roll ranges.
		if (entity.func_70090_H()) {
			// Each test is a half-open range (n-1, n], so with whole-number rolls exactly one
			// block runs; a roll of 4, for example, passes only 3 < random && random <= 4.
			if (random <= 1) {
				// The original is removed only when func_201670_d reports false on the entity's
				// own world, which is checked separately from the world passed in the map.
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				// Both the initial-spawn call and the add need a ServerWorld; for any other world
				// this block is skipped and no replacement is created.
				if (world instanceof ServerWorld) {
					// Builds the base Water variant from the entity type held in
					// SquatLobsterWaterEntity.entity, bound to the passed world.
					Entity entityToSpawn = new SquatLobsterWaterEntity.CustomEntity(SquatLobsterWaterEntity.entity, (World) world);
					// Places the replacement at the original's coordinates; yaw is Math.random()
					// times 190, rounded to a whole number from 0 to 190, and pitch is 0. A draw
					// of 0.5 gives a yaw of 95.
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					// The body and head yaw each take their own independent draw in the same 0 to
					// 190 range, so they need not match the placement yaw or each other.
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					// Zeroes the motion so the replacement starts at rest.
					entityToSpawn.func_213293_j(0, 0, 0);
					// Initialises the mob with the local difficulty at its block position,
					// SpawnReason.MOB_SUMMONED, and null spawn data and tag; this runs before the
					// add so the entity is set up when it joins the world.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					// Adding the entity is the final step; without it the configured object is
					// never placed in the world.
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 2 gives the TropicalSquatLobsterWaterEntity variant, set up exactly like the
			// block above.
			if (1 < random && random <= 2) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new TropicalSquatLobsterWaterEntity.CustomEntity(TropicalSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 3 gives the YetiCrabSquatLobsterWaterEntity variant.
			if (2 < random && random <= 3) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new YetiCrabSquatLobsterWaterEntity.CustomEntity(YetiCrabSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 4 gives the FeatherStarSquatLobsterWaterEntity variant.
			if (3 < random && random <= 4) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new FeatherStarSquatLobsterWaterEntity.CustomEntity(FeatherStarSquatLobsterWaterEntity.entity,
							(World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 5 gives the SpottedSquatLobsterWaterEntity variant.
			if (4 < random && random <= 5) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new SpottedSquatLobsterWaterEntity.CustomEntity(SpottedSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 6 gives the PaleSquatLobsterWaterEntity variant.
			if (5 < random && random <= 6) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new PaleSquatLobsterWaterEntity.CustomEntity(PaleSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 7, the highest value nextInt(8) can return, gives the
			// StripedSquatLobsterWaterEntity variant.
			if (6 < random && random <= 7) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new StripedSquatLobsterWaterEntity.CustomEntity(StripedSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else {
			// The else branch reuses the same roll; a roll of 0 or 1 here spawns the plain
			// SquatLobsterEntity instead of its Water counterpart.
			if (random <= 1) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new SquatLobsterEntity.CustomEntity(SquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 2 gives the plain TropicalSquatLobsterEntity, with the same random yaw, zero
			// motion and MOB_SUMMONED setup.
			if (1 < random && random <= 2) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new TropicalSquatLobsterEntity.CustomEntity(TropicalSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 3 gives the plain YetiCrabSquatLobsterEntity.
			if (2 < random && random <= 3) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new YetiCrabSquatLobsterEntity.CustomEntity(YetiCrabSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 4 gives the plain FeatherStarSquatLobsterEntity.
			if (3 < random && random <= 4) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new FeatherStarSquatLobsterEntity.CustomEntity(FeatherStarSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 5 gives the plain SpottedSquatLobsterEntity.
			if (4 < random && random <= 5) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new SpottedSquatLobsterEntity.CustomEntity(SpottedSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 6 gives the plain PaleSquatLobsterEntity.
			if (5 < random && random <= 6) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new PaleSquatLobsterEntity.CustomEntity(PaleSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Roll 7 gives the plain StripedSquatLobsterEntity, closing the set so that every roll
			// from 0 to 7 is covered in this branch as well.
			if (6 < random && random <= 7) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new StripedSquatLobsterEntity.CustomEntity(StripedSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, (float) Math.round(Math.random() * 190), 0.0f);
					entityToSpawn.func_181013_g((float) Math.round(Math.random() * 190));
					entityToSpawn.func_70034_d((float) Math.round(Math.random() * 190));
					entityToSpawn.func_213293_j(0, 0, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					// As in the Water branch, this add completes the swap, and the plain
					// replacement is placed at the same x, y, z the original was spawned at.
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}

/*
 * Runs on a squat lobster mob, taking its entity and world from a dependency map, and keeps two
 * counters in the entity's persistent data. Timer3 counts consecutive calls where func_70090_H
 * holds, and each such call lowers vertical motion a little. Once Timer3 passes 20, the matching
 * water variant is spawned with the same position, heading and motion, and the original is removed
 * unless its world's func_201670_d is true. Timer2 counts calls with a player in a small box while
 * func_70090_H is false. Past 10, with health at least 4, horizontal motion drops to a third and
 * func_226284_e_ is set true, otherwise false.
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

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only the static entry point and keeps no instance state; all per-mob state lives in the
 * entity's persistent data.
 */
public class SquatLobsterOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key mapped to null returns silently; only a key absent from the map logs a
			// warning.
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure SquatLobsterOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure SquatLobsterOnEntityTickUpdate!");
			return;
		}
		// The casts come after both null checks, so a value of the wrong type throws
		// ClassCastException here rather than being skipped.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity.func_70090_H()) {
			// Each qualifying call subtracts 0.02 from the y component only, e.g. a y motion of
			// 0.0 becomes -0.02 while x and z are kept.
			entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b() - 0.02, entity.func_213322_ci().func_82616_c());
			// The count is consecutive, because the else branch zeroes it, so a single call with
			// func_70090_H false restarts the 21-call wait.
			entity.getPersistentData().func_74780_a("Timer3", (entity.getPersistentData().func_74769_h("Timer3") + 1));
		} else {
			entity.getPersistentData().func_74780_a("Timer3", 0);
		}
		// After more than 20 ticks in water, replace this mob with its water variant
		if ((entity.getPersistentData().func_74769_h("Timer3")) > 20) {
			// Each branch pairs one land type with its water counterpart. An entity matching none
			// of the seven types gets no replacement.
			if (entity instanceof SquatLobsterEntity.CustomEntity) {
				// The spawn is guarded by ServerWorld because the initialisation call below needs
				// the world cast to one.
				if (world instanceof ServerWorld) {
					// The new mob is built against the world cast to World, using the static
					// entity field of the water class as its type.
					Entity entityToSpawn = new SquatLobsterWaterEntity.CustomEntity(SquatLobsterWaterEntity.entity, (World) world);
					// Position is copied exactly, yaw field_70177_z is rounded to a whole number
					// and pitch is forced to 0, e.g. a yaw of 89.6 becomes 90.
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					// The same rounded yaw also goes to func_181013_g and func_70034_d, so all
					// three angles on the new mob agree.
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					// This copies the original's current motion, which already includes this
					// call's 0.02 drop in y.
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					// Initialisation uses the local difficulty at the new mob's block position,
					// reason MOB_SUMMONED, and null for both trailing arguments.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					// The mob is added only after it has been positioned, rotated and initialised,
					// so it enters the world with those values.
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof TropicalSquatLobsterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					// This is the same copy-and-spawn sequence as the first branch; only the
					// constructed type differs, here and in the branches below.
					Entity entityToSpawn = new TropicalSquatLobsterWaterEntity.CustomEntity(TropicalSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof YetiCrabSquatLobsterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new YetiCrabSquatLobsterWaterEntity.CustomEntity(YetiCrabSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof FeatherStarSquatLobsterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new FeatherStarSquatLobsterWaterEntity.CustomEntity(FeatherStarSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof SpottedSquatLobsterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new SpottedSquatLobsterWaterEntity.CustomEntity(SpottedSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof PaleSquatLobsterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new PaleSquatLobsterWaterEntity.CustomEntity(PaleSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof StripedSquatLobsterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new StripedSquatLobsterWaterEntity.CustomEntity(StripedSquatLobsterWaterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// This sits outside the type branches, so it follows any Timer3 value above 20. It is
			// skipped when func_201670_d on the entity's own world is true.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
		// Count ticks while a player is close by and the mob is out of water
		if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(entity.func_226277_ct_() - (1.25d), entity.func_226278_cu_() - (1.25d),
				entity.func_226281_cx_() - (1.25d), entity.func_226277_ct_() + (1.25d), entity.func_226278_cu_() + (1.25d), entity.func_226281_cx_() + (1.25d)), null).stream()
						.sorted(new Object() {
							// The box extends 1.25 on each side of the entity, a 2.5-block cube,
							// e.g. at x 10 it spans 8.75 to 11.25. Only whether any player is
							// found matters: the sort picks the nearest by func_70092_e, but the
							// result is only tested against null.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								// The anonymous holder takes the entity's coordinates as
								// parameters, so the comparator measures every candidate against
								// that one fixed point.
								return Comparator.comparing(candidate -> candidate.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) != null
				&& !entity.func_70090_H()) {
			// This needs both a nearby player and func_70090_H false. Timer2 > 10 first holds on
			// the 11th consecutive such call.
			entity.getPersistentData().func_74780_a("Timer2", (entity.getPersistentData().func_74769_h("Timer2") + 1));
		} else {
			// Any call without a player in the box, or with func_70090_H true, restarts the count
			// from 0.
			entity.getPersistentData().func_74780_a("Timer2", 0);
		}
		// Slow down and sneak when a player has been near for a while and health is at least 4
		if ((entity.getPersistentData().func_74769_h("Timer2")) > 10 && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) >= 4) {
			// Only x and z are divided by 3, e.g. 0.3 becomes 0.1, and y is kept. This applies
			// again on every qualifying call. A non-living entity reads health as -1 and never
			// qualifies.
			entity.func_213293_j((entity.func_213322_ci().func_82615_a() / 3), entity.func_213322_ci().func_82617_b(), (entity.func_213322_ci().func_82616_c() / 3));
			entity.func_226284_e_(true);
		} else {
			// This is cleared on every other call, including when health is below 4 or Timer2 is
			// 10 or less, so the flag never outlasts its conditions.
			entity.func_226284_e_(false);
		}
	}
}

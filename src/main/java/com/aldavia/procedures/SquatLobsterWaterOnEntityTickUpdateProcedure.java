/*
 * Keeps two counters in the entity's persistent data from one call to the next, so each call
 * builds on the last. Timer3 goes up on every call where func_70090_H is false. Once it passes 20,
 * a water-variant entity is replaced by the matching land-variant entity at the same spot, facing
 * and motion, and the old entity is removed. Timer2 goes up while a player is within 1.25 blocks
 * on each axis, under the conditions below. Once it passes 10, the entity's motion is cut to a
 * third and func_226284_e_ is set to true.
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
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no state of its own. All counters live on each entity's persistent data, so separate
 * entities never share counts.
 */
public class SquatLobsterWaterOnEntityTickUpdateProcedure {

	/**
	 * Expects "entity" to be an Entity and "world" an IWorld, since the casts below throw
	 * ClassCastException for other types. If a key is missing, a warning is logged first; if the
	 * key is present but its value is null, the method returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure SquatLobsterWaterOnEntityTickUpdate!");
			// Returning here, before the casts, keeps a null entity or world from reaching the
			// calls below.
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure SquatLobsterWaterOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Timer3 counts ticks spent out of water
		if (!entity.func_70090_H()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 3, (false), (false)));
			// This is a read, add, write on the compound, and a key never written reads as 0. So
			// the first call out of water stores 1.
			entity.getPersistentData().func_74780_a("Timer3", (entity.getPersistentData().func_74769_h("Timer3") + 1));
		} else {
			// Any call back in water resets the count. Only an unbroken run of calls out of water
			// can reach the threshold.
			entity.getPersistentData().func_74780_a("Timer3", (0));
		}
		// After too long out of water, replace the water variant with its land variant
		if (entity.getPersistentData().func_74769_h("Timer3") > 20) {
			// Exactly one land type is chosen for each of the seven water types. The removal
			// further down sits outside this chain, so it runs for any entity whose count passed
			// 20, matched or not.
			if (entity instanceof SquatLobsterWaterEntity.CustomEntity) {
				// A replacement is spawned only on a ServerWorld. The removal below has its own
				// separate client-side check.
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new SquatLobsterEntity.CustomEntity(SquatLobsterEntity.entity, (World) world);
					// The new entity takes the old one's x, y, z and its yaw rounded to a whole
					// number, with pitch 0. For example, a yaw of 37.6 becomes 38. The same
					// rounded value goes to the two rotation setters that follow, so all three
					// rotations agree.
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					// Copies the old entity's motion one component at a time, so the replacement
					// keeps moving the same way.
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					// The mob is initialised with SpawnReason.MOB_SUMMONED and the difficulty at
					// its block position. This happens before func_217376_c adds it to the world.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof TropicalSquatLobsterWaterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new TropicalSquatLobsterEntity.CustomEntity(TropicalSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof YetiCrabSquatLobsterWaterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new YetiCrabSquatLobsterEntity.CustomEntity(YetiCrabSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof FeatherStarSquatLobsterWaterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new FeatherStarSquatLobsterEntity.CustomEntity(FeatherStarSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof SpottedSquatLobsterWaterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new SpottedSquatLobsterEntity.CustomEntity(SpottedSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof PaleSquatLobsterWaterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new PaleSquatLobsterEntity.CustomEntity(PaleSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			} else if (entity instanceof StripedSquatLobsterWaterEntity.CustomEntity) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new StripedSquatLobsterEntity.CustomEntity(StripedSquatLobsterEntity.entity, (World) world);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							Math.round(entity.field_70177_z), 0);
					entityToSpawn.func_181013_g(Math.round(entity.field_70177_z));
					entityToSpawn.func_70034_d(Math.round(entity.field_70177_z));
					entityToSpawn.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c());
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Removal is skipped when func_201670_d is true. It runs after the spawn call, so the
			// replacement has already been added when the old entity goes.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
		// Timer2 counts ticks with a player close by while in water and not above water
		if ((world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(entity.func_226277_ct_() - 1.25, entity.func_226278_cu_() - 1.25, entity.func_226281_cx_() - 1.25,
						entity.func_226277_ct_() + 1.25, entity.func_226278_cu_() + 1.25, entity.func_226281_cx_() + 1.25),
				null).stream().sorted(new Object() {
					// This anonymous object exists only to build a comparator around a fixed
					// centre point. func_70092_e returns squared distance, which sorts in the same
					// order as plain distance.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (candidate -> {
							return candidate.func_70092_e(_x, _y, _z);
						}));
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) != null && entity.func_70090_H()
				&& (world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - 1, entity.func_226281_cx_())))
						.func_177230_c() != Blocks.field_150355_j) {
			// Counts only while a player is in the cube, the entity is in water, and the block one
			// below (coordinates floored) is not Blocks.field_150355_j. Any other tick
			// resets it to 0.
			entity.getPersistentData().func_74780_a("Timer2", (entity.getPersistentData().func_74769_h("Timer2") + 1));
		} else {
			// Resets whenever any of the three conditions fails, so the threshold needs unbroken
			// closeness.
			entity.getPersistentData().func_74780_a("Timer2", (0));
		}
		// Slow down and crouch once the player has been close for a while
		if (entity.getPersistentData().func_74769_h("Timer2") > 10 && entity.func_70090_H()) {
			entity.func_213293_j(entity.func_213322_ci().func_82615_a() / 3, entity.func_213322_ci().func_82617_b() / 3,
					entity.func_213322_ci().func_82616_c() / 3);
			entity.func_226284_e_((true));
		} else {
			// Clearing the flag on every other call undoes the crouch as soon as the condition
			// fails.
			entity.func_226284_e_((false));
		}
	}
}

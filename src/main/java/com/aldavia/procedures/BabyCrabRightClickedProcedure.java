/*
 * Reads three entries from the map and stops at the first one that is missing or null. It logs a
 * warning only when the key itself is absent, not when the key maps to null.
 */
package com.aldavia.procedures;

import com.aldavia.OddwatermobsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;

/**
 * Runs on every right-click of a baby spider crab: on the server, an untamed crab is tamed by the
 * player who clicked it. A tamed crab is left as it is.
 */
public class BabyCrabRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure BabyCrabRightClicked!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BabyCrabRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure BabyCrabRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		// All four conditions must hold: server side, a tameable target, not yet tamed, and a
		// player as the clicker. A second player's click on a tamed crab therefore keeps the first
		// owner, and client-side clicks do nothing.
		if (!world.func_201670_d() && entity instanceof TameableEntity && !((TameableEntity) entity).func_70909_n() && sourceentity instanceof PlayerEntity)
			((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
	}
}

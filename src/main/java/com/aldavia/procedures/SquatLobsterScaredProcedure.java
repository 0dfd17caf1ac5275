/*
 * Decides whether the lobster may flee, as an extra condition on the avoid-player goal of both
 * forms. A missing, null or non-living entity yields false. Both forms have 4 max health, so
 * health 3.5 gives true and 4 gives false.
 */
package com.aldavia.procedures;

import com.aldavia.OddwatermobsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class SquatLobsterScaredProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure SquatLobsterScared!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// At full health a lobster holds its ground in a defensive crouch; a hurt one flees
		return entity instanceof LivingEntity && ((LivingEntity) entity).func_110143_aJ() < 4;
	}
}

/*
 * Handles a right-click on either squat lobster form. All six keys must be present and non-null,
 * although only entity and sourceentity are used, so a missing coordinate or world also stops the
 * attack. The lobster's melee hit takes its strength from the attack-damage attribute: 3 for the
 * land form, 2 for the water form.
 */
package com.aldavia.procedures;

import com.aldavia.OddwatermobsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class SquatLobsterRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure SquatLobsterRightClicked!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SquatLobsterRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency x for procedure SquatLobsterRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency y for procedure SquatLobsterRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency z for procedure SquatLobsterRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure SquatLobsterRightClicked!");
			return;
		}
		// The casts assume the caller stored Entity objects under these keys; any other type
		// throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A lobster in its defensive crouch pinches the player who clicked it
		if (entity.func_225608_bj_() && entity instanceof MobEntity)
			((MobEntity) entity).func_70652_k(sourceentity);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/** The host's table of each living entity type's attributes. */
public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> TABLE = new HashMap<>();

	static {
		// The host's player also has attack speed and luck.
		TABLE.put(EntityType.PLAYER, LivingEntity.registerAttributes().func_233815_a_(Attributes.field_233823_f_, 1.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233813_a_());
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		TABLE.put(type, map);
	}

	public static AttributeModifierMap getAttributes(EntityType<?> type) {
		AttributeModifierMap map = TABLE.get(type);
		if (map == null)
			throw new IllegalStateException("No attributes registered for the entity type " + type.getRegistryName());
		return map;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Keeps func_96092_aw true; the host's water mobs return false.
 */
public abstract class WaterMobEntity extends CreatureEntity {
	protected WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) {
		super(type, world);
	}

	@Override
	public boolean func_70648_aU() {
		return true;
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_203100_e;
	}
}

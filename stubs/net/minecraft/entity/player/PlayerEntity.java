// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();

	/**
	 * Takes only a world, unlike the real player constructor, which also needs a position, yaw and
	 * game profile.
	 */
	protected PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}
}

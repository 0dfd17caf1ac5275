// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity;

public enum Pose {
	/**
	 * The host defines several more poses.
	 */
	STANDING
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity;

public class EntitySize {
	public final float field_220315_a;
	public final float field_220316_b;

	public EntitySize(float width, float height) {
		this.field_220315_a = width;
		this.field_220316_b = height;
	}
}

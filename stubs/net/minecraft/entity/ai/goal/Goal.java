// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.ai.goal;

/** A mob's goal. The stand-in models when a goal starts, not what it then does. */
public abstract class Goal {
	/** Whether the goal starts now; the goals the stand-in does not model never start. */
	public boolean func_75250_a() {
		return false;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world;

/** The local difficulty; the stand-in keeps none of the host's difficulty rules. */
public class DifficultyInstance {
}

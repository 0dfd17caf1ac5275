// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
	/** True when a listener cancels the taming; the stand-in has no such listener. */
	public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
		return false;
	}
}

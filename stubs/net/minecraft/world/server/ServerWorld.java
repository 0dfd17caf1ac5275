// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	/**
	 * Takes no arguments; the real constructor needs the server, save data, dimension and more.
	 */
	public ServerWorld() {
		super(false);
	}
}

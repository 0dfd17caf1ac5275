// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.item;

public class Food {
	private final int healing;

	/**
	 * Takes only healing; the real Food comes from its builder and also holds saturation.
	 */
	public Food(int healing) {
		this.healing = healing;
	}

	public int func_221466_a() {
		return healing;
	}
}

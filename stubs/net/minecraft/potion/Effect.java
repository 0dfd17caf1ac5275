// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.potion;

public class Effect {
	private final String name;

	/**
	 * Takes a name; the real constructor is protected and takes an effect type and a color.
	 */
	public Effect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml;

public final class RegistryObject<T> {
	private final T value;

	/**
	 * Holds its value from construction; a real one is filled at registration, and its get throws
	 * before that.
	 */
	public RegistryObject(T value) {
		this.value = value;
	}

	public T get() {
		return value;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/** A name without a namespace takes the namespace of the mod being loaded. */
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		if (registryName != null)
			throw new IllegalStateException("Registry name already set to " + registryName);
		// Forge also logs a warning when an explicit namespace differs from the active mod's; this
		// stub accepts it silently.
		registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name);
		return (V) this;
	}

	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		return setRegistryName(name.toString());
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}

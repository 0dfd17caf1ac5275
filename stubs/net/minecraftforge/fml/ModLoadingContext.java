// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod the host is loading now; registry names without a namespace take its modId. */
public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";
	private FMLJavaModLoadingContext extension;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	public FMLJavaModLoadingContext extension() {
		return extension;
	}

	/** Host side: makes the mod with this id and loading context the active one. */
	public void setActive(String modId, FMLJavaModLoadingContext context) {
		this.activeNamespace = modId;
		this.extension = context;
	}
}

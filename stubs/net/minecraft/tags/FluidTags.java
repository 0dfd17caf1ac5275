// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;

public class FluidTags {
	/**
	 * Only the WATER constant matches here; the real tag also holds flowing water and is loaded
	 * from data.
	 */
	public static final ITag<Fluid> field_206959_a = fluid -> fluid == Fluid.WATER;
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Air has a null material here, not Minecraft's own air material.
	 */
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(null));
	public static final Block field_150355_j = new Block(Block.Properties.func_200945_a(Material.field_151586_h));
}

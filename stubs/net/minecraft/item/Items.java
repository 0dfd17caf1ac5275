// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_151131_as = new Item(new Item.Properties());
}

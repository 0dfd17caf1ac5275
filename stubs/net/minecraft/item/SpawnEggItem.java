// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.item;

public class SpawnEggItem extends Item {
	/**
	 * Takes only properties; the real spawn egg also takes an entity type and two colors.
	 */
	public SpawnEggItem(Item.Properties properties) {
		super(properties);
	}
}

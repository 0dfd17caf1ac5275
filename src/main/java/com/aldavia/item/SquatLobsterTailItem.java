/*
 * Creates a plain item with default properties, registered as squat_lobster_tail, which both
 * lobster forms drop on death. The static field stays null until initElements runs.
 */
package com.aldavia.item;

import com.aldavia.OddwatermobsModElements;

import net.minecraft.item.Item;

@OddwatermobsModElements.ModElement.Tag
public class SquatLobsterTailItem extends OddwatermobsModElements.ModElement {
	public static Item item;

	public SquatLobsterTailItem(OddwatermobsModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		item = new Item(new Item.Properties()).setRegistryName("squat_lobster_tail");
		elements.items.add(() -> item);
	}
}

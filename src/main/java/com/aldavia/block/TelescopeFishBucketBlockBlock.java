/*
 * Creates the block in initElements, stores it in the static field and queues two suppliers: the
 * block itself and a BlockItem named after it. Both suppliers run only at the registry events,
 * after initElements has already set the block.
 */
package com.aldavia.block;

import com.aldavia.OddwatermobsModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * Registers the telescope fish caught in a water bucket as a plain block with the host's default
 * properties, and its block item.
 */
@OddwatermobsModElements.ModElement.Tag
public class TelescopeFishBucketBlockBlock extends OddwatermobsModElements.ModElement {
	public static Block block;

	public TelescopeFishBucketBlockBlock(OddwatermobsModElements instance) {
		// The sortid of 283 places it among most other elements, which then keep their scan order.
		super(instance, 283);
	}

	@Override
	public void initElements() {
		block = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("telescope_fish_bucket_block");
		elements.blocks.add(() -> block);
		// The item reads the static block's registry name when the supplier runs, so the block
		// must be named first, as it is on the line above.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}

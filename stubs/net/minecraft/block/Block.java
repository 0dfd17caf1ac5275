// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);
	private final Fluid fluid;

	public Block(Block.Properties properties) {
		// Properties hold only a material here, read just to pick the fluid; Minecraft's hold many
		// more settings.
		this.fluid = properties.material == Material.field_151586_h ? Fluid.WATER : Fluid.EMPTY;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	/** The fluid that fills this block. */
	public Fluid getFluid() {
		return fluid;
	}

	@Override
	public Item func_199767_j() {
		return Item.BLOCK_TO_ITEM.get(this);
	}

	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Block.Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader {
	BlockState func_180495_p(BlockPos pos);

	/** True when no entity but the given one overlaps the shape. */
	boolean func_195585_a(Entity entity, VoxelShape shape);
}

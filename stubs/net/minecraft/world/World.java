// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

/** A world of entities and block states: air wherever no state was set. */
public abstract class World implements IWorld {
	private final boolean isRemote;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/** Every sound played, in order, so that a run can show it. */
	public final List<PlayedSound> playedSounds = new ArrayList<>();

	protected World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return isRemote;
	}

	/** Adds the entity, unless it was already removed. */
	@Override
	public boolean func_217376_c(Entity entity) {
		if (entity.removed)
			return false;
		// The same entity added twice is listed twice here; the real server world refuses an
		// entity whose UUID is already present.
		entities.add(entity);
		return true;
	}

	/** The entities in the world that have not been removed. */
	public List<Entity> getEntities() {
		return entities.stream().filter(e -> !e.removed).collect(Collectors.toList());
	}

	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities()) {
			if (clazz.isInstance(entity) && entity.func_174813_aQ().intersects(box)) {
				T t = clazz.cast(entity);
				if (filter == null || filter.test(t))
					found.add(t);
			}
		}
		return found;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public void setBlockState(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		for (Entity other : getEntities()) {
			// Any other overlapping entity blocks here; the real check counts only entities that
			// block spawning and do not ride with the given one.
			if (other != entity && other.func_174813_aQ().intersects(shape.getBoundingBox()))
				return false;
		}
		return true;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	/** A status byte for the entity; the stand-in has no clients to tell. */
	public void func_72960_a(Entity entity, byte state) {
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(new PlayedSound(sound, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		// Recorded on either side here; in the real World this call does nothing outside the
		// client world.
		playedSounds.add(new PlayedSound(sound, x, y, z));
	}

	public static class PlayedSound {
		public final SoundEvent sound;
		public final double x, y, z;

		PlayedSound(SoundEvent sound, double x, double y, double z) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity entity;
	private final Class<T> classToAvoid;
	private final float avoidDistance;

	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.entity = entity;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
	}

	/** Starts when an entity of the class is within the avoid distance. */
	@Override
	public boolean func_75250_a() {
		double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
		AxisAlignedBB box = new AxisAlignedBB(x - avoidDistance, y - 3.0D, z - avoidDistance, x + avoidDistance, y + 3.0D, z + avoidDistance);
		// Unlike the host, this ignores sight and creative or spectator players, and needs no
		// escape position to start.
		return entity.field_70170_p.func_175647_a(classToAvoid, box, e -> e != entity && e.func_70092_e(x, y, z) <= avoidDistance * avoidDistance).size() > 0;
	}
}

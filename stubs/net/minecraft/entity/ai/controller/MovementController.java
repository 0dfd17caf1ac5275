// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity mob;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	/** Turns the mob toward its target and sets its speed, once. */
	public void func_75641_c() {
		if (field_188491_h != MovementController.Action.MOVE_TO)
			return;
		field_188491_h = MovementController.Action.WAIT;
		double dx = field_75646_b - mob.func_226277_ct_();
		double dz = field_75644_d - mob.func_226281_cx_();
		if (dx != 0.0D || dz != 0.0D)
			mob.field_70177_z = func_75639_a(mob.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F, 90.0F);
		// Unlike the host, a target already reached still sets the speed, and the mob never jumps
		// toward a higher target.
		mob.func_70659_e((float) (field_75645_e * mob.func_233637_b_(Attributes.field_233821_d_)));
	}

	/** The source angle turned toward the target angle by at most maximumChange degrees. */
	protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
		float change = Math.max(-maximumChange, Math.min(maximumChange, MathHelper.wrapDegrees(targetAngle - sourceAngle)));
		float angle = sourceAngle + change;
		return angle < 0.0F ? angle + 360.0F : angle > 360.0F ? angle - 360.0F : angle;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	/**
	 * The real drowning source also bypasses armor; this stub keeps no such flag.
	 */
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public final String damageType;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	/** Damage dealt by a mob's attack. */
	public static DamageSource causeMobDamage(Entity mob) {
		DamageSource source = new DamageSource("mob");
		source.trueSource = mob;
		return source;
	}

	public Entity getTrueSource() {
		return trueSource;
	}
}

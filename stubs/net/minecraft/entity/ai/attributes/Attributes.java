// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0D);
	public static final Attribute field_233820_c_ = new Attribute("generic.knockback_resistance", 0.0D);
	public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7D);
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0D);
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0.0D);
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d ZERO = new Vector3d(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;

	public Vector3d(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_82615_a() {
		return x;
	}

	public double func_82617_b() {
		return y;
	}

	public double func_82616_c() {
		return z;
	}

	public Vector3d func_72441_c(double dx, double dy, double dz) {
		return new Vector3d(x + dx, y + dy, z + dz);
	}

	public Vector3d func_186678_a(double factor) {
		return new Vector3d(x * factor, y * factor, z * factor);
	}
}

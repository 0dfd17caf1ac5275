// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: its pivot, angles, boxes and child parts. Nothing is drawn. */
public class ModelRenderer {
	public final int textureWidth;
	public final int textureHeight;
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public final List<ModelRenderer> childModels = new ArrayList<>();
	public final List<float[]> cubeList = new ArrayList<>();
	private int textureOffsetX, textureOffsetY;

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	public ModelRenderer func_78784_a(int x, int y) {
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	/** A box of the given origin and size at the current texture offset. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubeList.add(new float[]{textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta});
		return this;
	}
}

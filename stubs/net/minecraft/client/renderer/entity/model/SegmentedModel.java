// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class SegmentedModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Only the part list here; Minecraft's version also draws each part it returns.
	 */
	public abstract Iterable<ModelRenderer> func_225601_a_();
}

/*
 * Collects the mod's elements by reflection from the scan data the host keeps for the
 * "oddwatermobs" mod file. Any class that carries ModElement.Tag and whose direct superclass is
 * ModElement is built through its one-argument constructor with this instance. After the elements
 * are sorted by sortid, each initElements call appends suppliers to blocks, items or entities, and
 * the mod's registry handlers read those lists later. The lists are public and mutable, and every
 * element shares them.
 */
package com.aldavia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements by their Tag in the host's scan data, creates each with this instance,
 * orders them by sortid and lets each fill the lists that the mod registers.
 */
public class OddwatermobsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public OddwatermobsModElements() {
		try {
			ModFileScanData scanData = ModList.get().getModFileById("oddwatermobs").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				// Annotation types are compared by class name as strings, which is how the scan
				// data reports them.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a tagged class that extends another element
					// class is skipped without error. The constructor must take exactly
					// OddwatermobsModElements, or getConstructor throws.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, stops loading with
			// this exception wrapping the cause.
			throw new IllegalStateException("Can't create the mod's elements", e);
		}
		// Collections.sort is stable, so elements with equal sortid, such as the many at 283, keep
		// their scan order; one at 10 goes before all of them.
		Collections.sort(elements);
		// Runs only after sorting, so list entries follow sortid order.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final OddwatermobsModElements elements;
		protected final int sortid;

		public ModElement(OddwatermobsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: comparing 10 with 283 gives -273, so the element at 10 sorts
			// first.
			return sortid - other.sortid;
		}
	}
}

/*
 * Loads the mod by building one OddwatermobsModElements, whose constructor creates every tagged
 * element and fills the block, item and entity supplier lists, and then attaches this object to
 * the mod event bus. Common setup is passed on to each element's init in sortid order. Each
 * registry event turns one list into an array and registers the whole array in one call.
 */
package com.aldavia;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the host constructs to load the mod. It gathers the elements and registers what they
 * put in their lists when the host's registry events come.
 */
@Mod("oddwatermobs")
public class OddwatermobsMod {
	public static final Logger LOGGER = LogManager.getLogger(OddwatermobsMod.class);
	public OddwatermobsModElements elements;

	public OddwatermobsMod() {
		// Built before any listener is added, so every element constructor has already run, and so
		// have the handlers those constructors put on the mod bus, before any event here can fire.
		elements = new OddwatermobsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	private void init(FMLCommonSetupEvent event) {
		// Runs in the sorted order kept by getElements, so elements with a lower sortid get setup
		// first.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are called here, when the host fires the registry event, and not when they
		// were added to the list.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Block item suppliers build a new BlockItem on every call, so this is the only place they
		// are run.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// The entity suppliers return the static types that each entity class already built when
		// it loaded.
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}

// Example host, part of the stand-in for Minecraft 1.16.5 with Forge, not part of the mod: it loads
// the mod as Forge does and lists what the mod registered.
package example;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class RunMod {
	private static Object mod;

	/**
	 * Loads the mod once, as Forge does: finds it by its mods.toml, scans its classes, constructs
	 * its @Mod class with its own event bus, then posts the host's events in order.
	 */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			URL toml = RunMod.class.getClassLoader().getResource("META-INF/mods.toml");
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			// Takes the text between the first and last double quote of the first line starting
			// with modId=; unlike a TOML parser, it misses the key when a space comes before the
			// equals sign.
			String modId = Files.readAllLines(Paths.get(toml.toURI())).stream().filter(l -> l.trim().startsWith("modId="))
					.map(l -> l.substring(l.indexOf('"') + 1, l.lastIndexOf('"'))).findFirst().orElseThrow(IllegalStateException::new);
			ModFile file = new ModFile(root);
			ModList.get().add(modId, new ModFileInfo(file));
			IEventBus bus = new EventBus();
			ModLoadingContext.get().setActive(modId, new FMLJavaModLoadingContext(bus));
			for (ModFileScanData.AnnotationData data : file.getScanResult().getAnnotations()) {
				if (data.getAnnotationType().getClassName().equals(Mod.class.getName())) {
					Class<?> modClass = Class.forName(data.getClassType().getClassName());
					if (modClass.getAnnotation(Mod.class).value().equals(modId))
						mod = modClass.getConstructor().newInstance();
				}
			}
			if (mod == null)
				throw new IllegalStateException("No @Mod class for " + modId);
			// Only the block, item and entity type registries get a register event here, while
			// Forge posts one for every registry.
			bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
			bus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runAll();
			bus.post(new EntityAttributeCreationEvent());
			bus.post(new ModelRegistryEvent());
			return mod;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Can't load the mod", e);
		}
	}

	/** The texture the type's registered renderer gives an entity of it, or null without one. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static ResourceLocation texture(EntityType<?> type, Entity entity) {
		IRenderFactory<?> factory = RenderingRegistry.getFactory(type);
		return factory == null ? null : ((EntityRenderer) factory.createRenderFor(new EntityRendererManager())).func_110775_a(entity);
	}

	/** Whether the resource lies among the mod's assets. */
	public static boolean exists(ResourceLocation texture) {
		return RunMod.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
	}

	public static void main(String[] args) {
		load();
		ClientWorld client = new ClientWorld();
		System.out.println("Entity types:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			ResourceLocation texture = texture(type, type.func_200721_a(client));
			System.out.println("  " + type.getRegistryName() + "  " + type.getClassification() + "  max health "
					+ GlobalEntityTypeAttributes.getAttributes(type).getValue(Attributes.field_233818_a_) + "  "
					+ (texture == null ? "no renderer" : "texture " + texture + (exists(texture) ? "" : " (missing)")));
		}
		System.out.println("Items:");
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("  " + item.getRegistryName()));
		System.out.println("Blocks:");
		ForgeRegistries.BLOCKS.getValues().forEach(block -> System.out.println("  " + block.getRegistryName()));
	}
}

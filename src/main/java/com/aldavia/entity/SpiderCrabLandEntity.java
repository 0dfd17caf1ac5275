/*
 * Declares a CREATURE-class entity type that adds nothing to CreatureEntity, and registers it with
 * the mod. Only the attribute handler is placed on the mod event bus. The static type is shared by
 * the builder, the attribute event handler, initElements' supplier and the packet constructor.
 */
package com.aldavia.entity;

import com.aldavia.OddwatermobsModElements;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Registers the spider crab in its land form as a CREATURE type, with the host's default size and base mob attributes.
 */
@OddwatermobsModElements.ModElement.Tag
public class SpiderCrabLandEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Tracking range is 64, update interval is 3 and velocity updates are on. The
	 * "spider_crab_land" string names both the built type and its registry entry.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new))
			.func_206830_a("spider_crab_land").setRegistryName("spider_crab_land");

	public SpiderCrabLandEntity(OddwatermobsModElements instance) {
		super(instance, 10);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Wrapped in a supplier, and every call returns the same static type.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet, which the client answers through the packet constructor
			// registered as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}

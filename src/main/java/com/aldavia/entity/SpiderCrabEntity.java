/*
 * Declares a WATER_CREATURE entity type with no added behaviour, and registers it with the mod.
 * Its constructor puts only the attribute handler on the mod event bus. The type is built
 * statically, shared with the handler and the packet constructor, and offered to the element list
 * by initElements.
 */
package com.aldavia.entity;

import com.aldavia.OddwatermobsModElements;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Registers the spider crab as a WATER_CREATURE type, with the host's default size and base mob attributes.
 */
@OddwatermobsModElements.ModElement.Tag
public class SpiderCrabEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Built once at class load with the id "spider_crab", and the packet constructor serves as the
	 * client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new))
			.func_206830_a("spider_crab").setRegistryName("spider_crab");

	public SpiderCrabEntity(OddwatermobsModElements instance) {
		super(instance, 283);
		// No renderer handler is registered for this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Runs on each EntityAttributeCreationEvent and pairs the static type with an
			// attribute set that gets no added values.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends WaterMobEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Always uses the static type, and the packet is not read.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}

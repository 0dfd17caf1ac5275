/*
 * Defines a water mob type that has no custom size or AI and only the base mob attributes, and
 * adds it to the mod's element list. The constructor puts the renderer's model handler and an
 * attribute handler on the mod event bus. initElements then hands the prebuilt type to the element
 * registry. On each right-click, the mob puts itself, the clicking player, its coordinates and its
 * world into a string-keyed map for StripRightClickedProcedure. The value it returns is fixed
 * before the procedure runs.
 */
package com.aldavia.entity;

import com.aldavia.OddwatermobsModElements;
import com.aldavia.entity.renderer.ViperfishRenderer;
import com.aldavia.procedures.StripRightClickedProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Registers the viperfish as a WATER_CREATURE type, with the host's default size and base mob attributes.
 * A right-click runs StripRightClickedProcedure, which catches it in a water bucket.
 */
@OddwatermobsModElements.ModElement.Tag
public class ViperfishEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Built once when the class loads, so every supplier and constructor below shares this one
	 * instance. No size is set, so the builder's default dimensions apply. The custom client
	 * factory sends client-side spawns through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new))
			.func_206830_a("viperfish").setRegistryName("viperfish");

	public ViperfishEntity(OddwatermobsModElements instance) {
		super(instance, 283);
		// Both handlers go on the mod bus, where model registration and attribute creation events
		// are fired.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ViperfishRenderer.ModelRegisterHandler());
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
			// No overrides: the type gets the plain base mob attribute set.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends WaterMobEntity {
		/**
		 * The spawn packet is not read. The mob is rebuilt from the static type, so client and
		 * server always agree on the type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client build this mob through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result depends only on the side: success on the client, consume on the server.
			// The base interaction's result is dropped, so neither it nor the procedure can change
			// what is returned.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);

			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			// Shadows the static type field, so from here on entity means this mob.
			Entity entity = this;

			// The keys must match the names the procedure looks up, or it logs a warning and
			// returns early.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			StripRightClickedProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}

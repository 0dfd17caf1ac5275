/*
 * Defines a CREATURE-class entity type and registers it with the mod, along with the entity class
 * that type creates. The static type is built once and handed to the mod's element list in
 * initElements. The constructor puts a model handler and an attribute handler on the mod event
 * bus, so the attribute map is attached when the creation event fires. CustomEntity adds a
 * player-avoid goal gated by SquatLobsterScaredProcedure. It also passes a map of itself, its
 * position and its world to SquatLobsterOnEntityTickUpdateProcedure from func_70030_z, and to
 * SquatLobsterRightClickedProcedure when a player interacts with it.
 */
package com.aldavia.entity;

import com.google.common.collect.ImmutableMap;
import com.aldavia.OddwatermobsModElements;
import com.aldavia.entity.renderer.SpottedSquatLobsterRenderer;
import com.aldavia.item.SquatLobsterTailItem;
import com.aldavia.procedures.SquatLobsterOnEntityTickUpdateProcedure;
import com.aldavia.procedures.SquatLobsterRightClickedProcedure;
import com.aldavia.procedures.SquatLobsterScaredProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@OddwatermobsModElements.ModElement.Tag
public class SpottedSquatLobsterEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Shared by the registration supplier, the attribute handler and the packet constructor, so
	 * all three refer to one type object; velocity updates, tracking range 64, update interval 3
	 * and a 0.4 by 0.3 size are fixed here.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.3f)).func_206830_a("spotted_squat_lobster").setRegistryName("spotted_squat_lobster");

	public SpottedSquatLobsterEntity(OddwatermobsModElements instance) {
		super(instance, 10);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SpottedSquatLobsterRenderer.ModelRegisterHandler());
		// The attribute map reaches the game only through this handler, so dropping this
		// registration leaves the type without attributes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the type itself, so the element list reads the static
		// field when it needs it.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Starts from the MobEntity base map and overrides four values, including 0.2 for
	 * field_233821_d_, then builds the map and binds it to the static type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 4);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the client factory set on the builder; it ignores the packet and delegates to
		 * the main constructor with the static type, matching the spawn packet returned by
		 * func_213297_N.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			func_110163_bv();
			this.field_70138_W = 1F;
			this.field_70765_h = new MovementController(this);
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Only when both checks pass does the entity use its own motion. It applies dir with a
			// factor of 0.01, moves by the motion vector with MoverType.SELF and then keeps 90% of
			// that vector. Otherwise the superclass handles it.
			if (this.func_70613_aW() && this.func_70090_H()) {
				this.func_213309_a(0.01F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
				if (this.func_70638_az() == null) {
					this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
				}
			} else {
				super.func_213352_e(dir);
			}
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in the goal selector, so avoiding players outranks panic (2) and
			// random walking (3); the goal keeps players within 3 blocks as the trigger and uses
			// speeds 1.2 and 1.6.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 3, 1.2d, 1.6d) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					// Both the base start check and the procedure must agree, so the procedure can
					// only narrow when fleeing starts, never force it.
					return super.func_75250_a() && SquatLobsterScaredProcedure
							.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.5));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// Eye height is 45% of the height, which is 0.135 for the 0.3-tall box set on the
			// builder.
			return sizeIn.field_220316_b * 0.45F;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Lowers the superclass value by half a block.
			return super.func_70042_X() + -0.50;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One tail item is dropped on every call, after whatever the superclass drops, and
			// looting does not change the count.
			this.func_199701_a_(new ItemStack(SquatLobsterTailItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is rejected before reaching the superclass, so it deals
			// nothing; every other source takes the normal path.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			// A new map is built on each call, carrying the entity, its x, y and z coordinates and
			// its world under fixed string keys.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			SquatLobsterOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// Computed from field_70170_p.func_201670_d() before anything else runs; the
			// superclass result is discarded, so the value returned depends only on that check and
			// not on the procedure.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			SquatLobsterRightClickedProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}

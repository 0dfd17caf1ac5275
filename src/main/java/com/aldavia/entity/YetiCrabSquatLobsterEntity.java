/*
 * Defines a small land crustacean mob, 0.4 wide and 0.3 tall, with its own attributes, AI goals,
 * drops and sounds. The constructor registers the renderer and attribute handlers on the mod bus,
 * and initElements hands the prebuilt type to the element list. Every base tick and every
 * right-click passes the mob, its coordinates and its world to a procedure in a string-keyed map;
 * right-clicks also pass the clicker. Fleeing from players is gated by
 * SquatLobsterScaredProcedure, which compares health against a threshold equal to the max health
 * set here. Changing max health therefore shifts when the lobster flees.
 */
package com.aldavia.entity;

import com.google.common.collect.ImmutableMap;
import com.aldavia.OddwatermobsModElements;
import com.aldavia.entity.renderer.YetiCrabSquatLobsterRenderer;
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
public class YetiCrabSquatLobsterEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Classified as CREATURE, unlike the water form's WATER_AMBIENT. Tracking range 64 and update
	 * interval 3 match the other types.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.3f)).func_206830_a("yeti_crab_squat_lobster").setRegistryName("yeti_crab_squat_lobster");

	public YetiCrabSquatLobsterEntity(OddwatermobsModElements instance) {
		super(instance, 10);
		FMLJavaModLoadingContext.get().getModEventBus().register(new YetiCrabSquatLobsterRenderer.ModelRegisterHandler());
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
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// Sets movement speed 0.2, max health 4, armor 0 and attack damage 3. Max health 4
			// equals the threshold in SquatLobsterScaredProcedure, so any damage at all lets the
			// avoid goal start. The attack damage sets the strength of the hit in
			// SquatLobsterRightClickedProcedure.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 4);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Gives 3 experience, keeps its AI on and is made persistent, on top of the despawn
			// override below. A step height of 1 lets it walk up full blocks.
			field_70728_aV = 3;
			func_94061_f(false);
			func_110163_bv();
			field_70138_W = 1F;
			// A plain movement controller, unlike the swimming one the water form uses.
			this.field_70765_h = new MovementController(this);
		}

		public void func_213352_e(Vector3d travelVector) {
			// On the server and in water, normal travel is replaced by a slow drift. The input
			// pushes velocity by 0.01, the mob moves, and then velocity is scaled by 0.9. A push
			// of 0.01 therefore decays to about 0.0059 after five ticks.
			if (this.func_70613_aW() && this.func_70090_H()) {
				this.func_213309_a(0.01F, travelVector);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
				if (this.func_70638_az() == null) {
					this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
				}
			} else {
				// Out of water, or on the client, normal land travel applies.
				super.func_213352_e(travelVector);
			}
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Lets the client spawn it through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 runs before panic (2) and wandering (3). The goal keeps 3 blocks from
			// players, moving at speed 1.2 when far and 1.6 when near. It starts only when the
			// procedure also returns true. With 4 max health, a lobster at 4 stays put and one at
			// 3.5 flees.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 3.0F, 1.2, 1.6) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return (super.func_75250_a() && SquatLobsterScaredProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}

			});
			// Panics at speed 1.5 when hurt; wandering at priority 3 fills idle time.
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.5));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports the arthropod creature attribute, so damage bonuses tied to that attribute
			// apply to it.
			return CreatureAttribute.field_223224_c_;
		}
		protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// Eyes sit at 45% of height: 0.3 × 0.45 = 0.135 blocks.
			return sizeIn.field_220316_b * 0.45f;
		}
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns because of distance to players.
			return false;
		}
		@Override
		public double func_70042_X() {
			// Riders sit 0.5 lower than the base offset.
			return super.func_70042_X() - (0.5);
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One tail always drops after the normal loot, whatever the looting level or the
			// killer.
			this.func_199701_a_(new ItemStack(SquatLobsterTailItem.item));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up in the Forge registry by the generic hurt and death names.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Drowning damage is ignored; every other source goes to normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The procedure runs after the vanilla base tick, on every tick and on both sides.
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			SquatLobsterOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The sided result is fixed before the base interaction and the procedure run, and
			// neither of them changes it.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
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
			$_dependencies.put("world", this.field_70170_p);
			SquatLobsterRightClickedProcedure.executeProcedure($_dependencies);
			return retval;
		}

		public boolean func_70648_aU() {
			// Breathes underwater, so this land form loses no air when it enters water.
			return true;
		}

		@Override
		public boolean func_96092_aw() {
			// Water currents do not push it.
			return false;
		}
	}

}

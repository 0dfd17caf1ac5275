/*
 * Registers a water-ambient variant named pale_squat_lobster_water that shares its drops, sounds,
 * fear check and right-click procedure with the land version but moves as a swimmer. The static
 * type, the attribute handler on the mod event bus and initElements fit together as in the land
 * element, with an extra swim-speed attribute. CustomEntity replaces movement with an anonymous
 * controller that adds downward motion inside FluidTags.field_206959_a fluid and steers toward the
 * move target, and pairs it with a SwimmerPathNavigator. Ticks go to a water-specific procedure.
 */
package com.aldavia.entity;

import com.google.common.collect.ImmutableMap;
import com.aldavia.OddwatermobsModElements;
import com.aldavia.entity.renderer.PaleSquatLobsterWaterRenderer;
import com.aldavia.item.SquatLobsterTailItem;
import com.aldavia.procedures.SquatLobsterRightClickedProcedure;
import com.aldavia.procedures.SquatLobsterScaredProcedure;
import com.aldavia.procedures.SquatLobsterWaterOnEntityTickUpdateProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@OddwatermobsModElements.ModElement.Tag
public class PaleSquatLobsterWaterEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Built once at class load with WATER_AMBIENT classification, size 0.4 by 0.3, tracking range
	 * 64 and update interval 3. CustomEntity::new serves as both factories.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.3f)).func_206830_a("pale_squat_lobster_water").setRegistryName("pale_squat_lobster_water");

	/**
	 * Handlers registered here subscribe on the mod event bus, and the attribute handler keys its
	 * map to the static type above.
	 */
	public PaleSquatLobsterWaterEntity(OddwatermobsModElements instance) {
		super(instance, 283);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PaleSquatLobsterWaterRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Same builder chain as the land version, with values 0.9 and 2 in place of 0.2 and 3, plus
	 * one Forge attribute.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// This value feeds speed in the controller below: with field_75645_e at 1.0, speed is 1.0 ×
			// 0.9 = 0.9.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.9);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 4);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
			// Adds Forge's swim-speed attribute at 0.1 alongside the vanilla attributes.
			attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.1);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends WaterMobEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the static type is passed on, so client-built instances
			// share the server's type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			func_110163_bv();
			// The anonymous controller runs on each movement update. Its first step adds -0.01 to
			// vertical motion whenever func_208600_a reports FluidTags.field_206959_a, whether or
			// not there is a target.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, -0.01D, 0.0D));
					}
					// Steering runs only for MOVE_TO while the navigator is not done. Every other
					// case falls to the else branch, which sets movement speed to 0.
					if (field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						float speed = (float) (field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_));
						// func_219799_g moves the current speed one eighth of the way toward the
						// target speed on each call. Starting from 0 toward 0.9, it gives 0.1125,
						// so speed ramps up over several calls instead of jumping.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), speed));
						double dx = field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = field_75644_d - CustomEntity.this.func_226281_cx_();
						// The guard skips the vertical correction for level targets. It also means
						// dist comes from a nonzero sum before it is used as a divisor.
						if (dy != 0) {
							double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
							// dy / dist is the vertical share of the distance. Offsets 4, 3, 0 give
							// dist = 5, so the term is speed × 0.6 × 0.1 = speed × 0.06.
							CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
									.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * (dy / dist) * 0.1D, 0.0D));
						}
						if (dx != 0 || dz != 0) {
							// The heading is func_181159_b(dz, dx) in degrees minus 90, so a
							// target along +x with dz 0 gives -90. func_75639_a then limits the
							// turn to 90 degrees per call. The guard skips turning for a target
							// straight above or below, where there is no horizontal heading.
							float targetYaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
							CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, targetYaw, 90.0F);
							// Body yaw is copied from the new yaw so the two stay aligned.
							CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						}
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Both this field and func_175447_b produce a SwimmerPathNavigator, so the navigator
			// is the swimmer type whichever path created it.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		};
		@Override
		protected PathNavigator func_175447_b(World worldIn) {
			return new SwimmerPathNavigator(this, worldIn);
		}
		/**
		 * Works like the land version, except that with no func_70638_az result the motion gets
		 * -0.01 added vertically after scaling. A vertical motion of 0.1 becomes 0.09 × 1 - 0.01 =
		 * 0.08 in one call.
		 */
		public void func_213352_e(Vector3d travelVector) {
			if (this.func_70613_aW() && this.func_70090_H()) {
				this.func_213309_a(0.01F, travelVector);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
				if (this.func_70638_az() == null) {
					this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.01D, 0.0D));
				}
			} else {
				super.func_213352_e(travelVector);
			}
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Fleeing from players again requires both the base avoid check and the shared fear
			// procedure.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 3.0F, 1.2, 1.6) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return (super.func_75250_a() && SquatLobsterScaredProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}

			});
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.5));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			// Random swimming, with speed 1 and interval 200, sits below avoid, panic and random
			// walking in priority.
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1, 200));
		}
		/**
		 * Eye height is 45% of field_220316_b; at 0.3 that gives 0.135.
		 */
		protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			return sizeIn.field_220316_b * 0.45f;
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public int func_70641_bl() {
			return 1;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Super runs first, and then one extra single-item tail stack is added every time,
			// regardless of looting.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SquatLobsterTailItem.item));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The unnamespaced name resolves in the minecraft namespace through the Forge sound
			// registry. The damage source is ignored.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This source is turned away before super, so none of the superclass damage handling
			// runs for it.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// Same order as the land version: super first, then a fresh map with entity, x, y, z
			// and world goes to the water tick procedure.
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
			SquatLobsterWaterOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The return value comes only from func_201670_d and is fixed before super and the
			// procedure run. Neither of their outcomes changes it.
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
			return true;
		}
		/**
		 * The answer is whatever func_195585_a returns for this entity and a shape built from its
		 * func_174813_aQ box.
		 */
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

}

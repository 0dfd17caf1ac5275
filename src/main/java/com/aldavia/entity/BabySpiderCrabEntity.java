/*
 * Defines a small water-creature mob for a mod-element framework: its entity type, client model
 * and renderer, behaviour class and attribute set. The constructor registers a model handler on
 * the mod event bus. initElements builds the EntityType into the static `entity` field, and common
 * setup later queues attribute registration. The renderer, the packet constructor, the child
 * factory and setupAttributes all read `entity`, so they depend on initElements having run first.
 * CustomEntity holds AI goals, damage and right-click rules, and passes each tick and each
 * right-click to procedure classes through a string-keyed dependency map.
 */
package com.aldavia.entity;

import com.google.common.collect.ImmutableList;
import com.aldavia.OddwatermobsModElements;
import com.aldavia.procedures.BabyCrabRightClickedProcedure;
import com.aldavia.procedures.BabySpiderCrabOnEntityTickUpdateProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@OddwatermobsModElements.ModElement.Tag
public class BabySpiderCrabEntity extends OddwatermobsModElements.ModElement {
	/**
	 * Null until initElements assigns it. Every other reader in this class assumes that assignment
	 * has already happened.
	 */
	public static EntityType entity = null;
	public BabySpiderCrabEntity(OddwatermobsModElements instance) {
		super(instance, 379);
		// Registered on the mod bus in the constructor so that ModelRegisterHandler is subscribed
		// before the client model event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference is used as both the server factory and the client
		// factory. Java picks the (EntityType, World) overload for the first and the (SpawnEntity
		// packet, World) overload for the second. Tracking range is 64 and the update interval is
		// 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.2f, 0.2f)).func_206830_a("baby_spider_crab").setRegistryName("baby_spider_crab");
		// A supplier is added rather than the value, so the lambda reads the static field at the
		// moment it is called.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued on DeferredWorkQueue rather than run directly inside the setup
		// event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every render manager gets a new MobRenderer that uses a fresh model and a shadow
			// size of 0.1.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelbabyspidercrab<CustomEntity>(), 0.1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture path is returned for every entity. The argument is not
						// consulted.
						return new ResourceLocation("oddwatermobs:textures/babyspidercrab.png");
					}
				};
			});
		}
	}

	/**
	 * The part tree is rooted at body. Each part is created, positioned relative to its parent,
	 * attached under it and then given boxes, so a child moves with its parent.
	 */
	public static class Modelbabyspidercrab<T extends Entity> extends SegmentedModel<T> {
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer leg5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer leg6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer leg7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer leg8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer claws;
		private final ModelRenderer rightclaw;
		private final ModelRenderer leftclaw;
		private final ModelRenderer legs;
		private final ModelRenderer leftLegsGlobal;
		private final ModelRenderer leftlegs;
		private final ModelRenderer rightLegsGlobal;
		private final ModelRenderer rightlegs;
		public Modelbabyspidercrab() {
			field_78090_t = 16;
			field_78089_u = 16;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, 0.5F);
			body.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -1.0F, -1.5F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.5236F, 0.0F, 0.0F);
			cube_r1.func_78784_a(6, 5).func_228303_a_(-1.5F, -2.0F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			// Legs 1 to 4 sit at x = 1.5 and z positions -0.5, 0, 0.5 and 1.5. Each has an inner
			// cube part with a fixed y angle: 0.3927, -0.3927, -0.7854 and -1.1781, which are
			// multiples of π/8 (0.3927 ≈ π/8).
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(1.5F, -0.5F, -0.5F);
			body.func_78792_a(leg1);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -0.5F, 0.0F);
			leg1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.3927F, 0.0F);
			cube_r2.func_78784_a(9, 8).func_228303_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, true);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(1.5F, -0.5F, 0.0F);
			body.func_78792_a(leg2);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -0.5F, 0.0F);
			leg2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.3927F, 0.0F);
			cube_r3.func_78784_a(9, 8).func_228303_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, true);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(1.5F, -0.5F, 0.5F);
			body.func_78792_a(leg3);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -0.5F, 0.0F);
			leg3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.7854F, 0.0F);
			cube_r4.func_78784_a(9, 8).func_228303_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, true);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(1.5F, -0.5F, 1.5F);
			body.func_78792_a(leg4);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -0.5F, 0.0F);
			leg4.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -1.1781F, 0.0F);
			cube_r5.func_78784_a(9, 8).func_228303_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, true);
			// Legs 5 to 8 mirror legs 1 to 4 at x = -1.5. Their boxes start at x = -2 so they
			// extend outward, and their y angles are negated.
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(-1.5F, -0.5F, -0.5F);
			body.func_78792_a(leg5);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, -0.5F, 0.0F);
			leg5.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, -0.3927F, 0.0F);
			cube_r6.func_78784_a(9, 8).func_228303_a_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-1.5F, -0.5F, 0.0F);
			body.func_78792_a(leg6);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, -0.5F, 0.0F);
			leg6.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.3927F, 0.0F);
			cube_r7.func_78784_a(9, 8).func_228303_a_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(-1.5F, -0.5F, 0.5F);
			body.func_78792_a(leg7);
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, -0.5F, 0.0F);
			leg7.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.7854F, 0.0F);
			cube_r8.func_78784_a(9, 8).func_228303_a_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(-1.5F, -0.5F, 1.5F);
			body.func_78792_a(leg8);
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, -0.5F, 0.0F);
			leg8.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 1.1781F, 0.0F);
			cube_r9.func_78784_a(9, 8).func_228303_a_(-2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);
			// The claws group sits at the front (z = -1.5). The two claws at x = ±1.5 get opposite
			// y angles. Their constructor x angle of -0.5236 is replaced every frame by the
			// animation method.
			claws = new ModelRenderer(this);
			claws.func_78793_a(0.0F, 0.0F, -1.5F);
			body.func_78792_a(claws);
			rightclaw = new ModelRenderer(this);
			rightclaw.func_78793_a(-1.5F, 0.0F, 0.0F);
			claws.func_78792_a(rightclaw);
			setRotationAngle(rightclaw, -0.5236F, 0.3927F, 0.0F);
			rightclaw.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -4.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			rightclaw.func_78784_a(0, 5).func_228303_a_(0.0F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			leftclaw = new ModelRenderer(this);
			leftclaw.func_78793_a(1.5F, 0.0F, 0.0F);
			claws.func_78792_a(leftclaw);
			setRotationAngle(leftclaw, -0.5236F, -0.3927F, 0.0F);
			leftclaw.func_78784_a(0, 5).func_228303_a_(-1.0F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			leftclaw.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -4.0F, 0.0F, 1.0F, 1.0F, 0.0F, true);
			legs = new ModelRenderer(this);
			legs.func_78793_a(0.0F, 23.0F, 0.5F);
			leftLegsGlobal = new ModelRenderer(this);
			leftLegsGlobal.func_78793_a(1.5F, 0.0F, 0.0F);
			legs.func_78792_a(leftLegsGlobal);
			leftlegs = new ModelRenderer(this);
			leftlegs.func_78793_a(0.0F, 0.0F, 0.0F);
			leftLegsGlobal.func_78792_a(leftlegs);
			setRotationAngle(leftlegs, 0.0F, 0.0F, -0.3927F);
			rightLegsGlobal = new ModelRenderer(this);
			rightLegsGlobal.func_78793_a(-1.5F, 0.0F, 0.0F);
			legs.func_78792_a(rightLegsGlobal);
			rightlegs = new ModelRenderer(this);
			rightlegs.func_78793_a(0.0F, 0.0F, 0.0F);
			rightLegsGlobal.func_78792_a(rightlegs);
			setRotationAngle(rightlegs, 0.0F, 0.0F, 0.3927F);
		}

		@Override
		public Iterable<ModelRenderer> func_225601_a_() {
			// Only body is returned as the root. Parts are drawn by being attached somewhere
			// beneath it.
			return ImmutableList.of(body);
		}

		@Override
		public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both locals are reapplied on every frame. Setting body's angle to 1.57 (about π/2)
			// each time keeps the whole model turned a quarter turn, whatever the entity does.
			float bodyYaw = 1.57F;
			float clawBase = 0.85F;
			body.field_78796_g = bodyYaw;
			// Each leg gets 0.7 × limbSwingAmount times a periodic function of limbSwing × 0.6662.
			// Legs with the π offset run half a cycle apart from those without it, and the pattern
			// alternates leg by leg on both sides. With limbSwingAmount 0, every leg's value is 0.
			leg5.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
			leg6.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.7F * limbSwingAmount;
			leg7.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
			leg8.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.7F * limbSwingAmount;
			leg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.7F * limbSwingAmount;
			leg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
			leg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.7F * limbSwingAmount;
			leg4.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
			// Both claws get the same value each frame, driven by ageInTicks and shifted by
			// -clawBase (0.85). This overwrites the pose set in the constructor.
			rightclaw.field_78795_f = 0.2F*MathHelper.func_76126_a(0.06F*ageInTicks) - clawBase;
			leftclaw.field_78795_f = 0.2F*MathHelper.func_76126_a(0.06F*ageInTicks) - clawBase;
		}

		/**
		 * Writes the three angle fields directly. It is called only from the constructor, to fix
		 * the rest pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * The packet is ignored. Construction delegates to the type-based constructor with the
		 * static entity type, so this constructor requires initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			field_70138_W = 1;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge builds the spawn packet here. On arrival, the client creates the entity
			// through the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the parent's, at priorities 1 to 8, where a lower number wins
			// conflicts in the goal selector. Random walking is therefore at 1 and panic at 8. The
			// two look goals target the other crab classes within 6 blocks.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new net.minecraft.entity.ai.goal.LookAtGoal(this, SpiderCrabLandEntity.CustomEntity.class, 6F));
			this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.LookAtGoal(this, SpiderCrabEntity.CustomEntity.class, 6F));
			this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 5));
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 5, 10f, 2f, false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new RandomSwimmingGoal(this, 7, 40));
			this.field_70714_bg.func_75776_a(8, new PanicGoal(this, 7));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Lowers the inherited value by 0.5.
			return super.func_70042_X() + -0.50d;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the registry by name on each call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One DamageSource constant is refused outright: it returns false before the parent is
			// consulted. Every other source goes to the parent.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The default result is derived from the world's side flag. Branches that do not
			// reassign it return this value, including a tamed crab right-clicked by someone other
			// than its owner.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();

			// A spawn egg always goes to the parent handler first, whichever side is running.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// The client only predicts the outcome: an owner of a tamed crab, or a stack
				// accepted by the item check, gets the default result, and anything else passes.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)) ? ActionResultType.func_233537_a_(field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Healing is allowed only while health is below maximum. A food item heals
						// by its food value; any other accepted item heals a fixed 4. For example,
						// health 5 of 10 becomes 9 after the fixed heal.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) == 0 gives a one-in-three roll. Because of short-circuit
					// evaluation, the Forge tame event is fired only when the roll succeeds, and a
					// cancelled event blocks taming. Status byte 7 or 6 is broadcast for the
					// outcome.
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// After the parent handles the click, a SUCCESS or CONSUME result triggers the
					// same call made in the constructor.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME) {
						this.func_110163_bv();
					}
				}
			}

			// The procedure runs after all branch logic on both sides for every right-click,
			// whatever result was chosen. It reads the map by these exact keys, so the key names
			// must stay in step with it.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			BabyCrabRightClickedProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs first. The procedure then receives the same keys as the
			// right-click map, except sourceentity.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			BabySpiderCrabOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is created from the static type, and the partner argument is unused. It is
			// then initialised with SpawnReason.BREEDING, using the difficulty at the new entity's
			// position.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Answers false for any stack, null included. The interaction handler's item-based
			// branches depend on this answer.
			if (stack == null)
				return false;
			return false;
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

	/**
	 * Starts from the base MobEntity attribute map, overrides five attributes with 0.3, 1, 0, 3
	 * and 1, and registers the built map for `entity`. Because of that, it must run after
	 * initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 1);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 1);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}
}

/*
 * Handles one entity right-clicking another. If the clicker's main hand holds
 * Items.field_151131_as, that hand is replaced by a bucket-block item for a Dragonfish,
 * TelescopeFish or Viperfish target. Only if the main hand doesn't match is the off hand checked
 * in the same way. In either case a fill sound plays at the click coordinates and the clicked
 * entity is removed on the server side. With matching items in both hands, only the main hand
 * changes.
 */
package com.aldavia.procedures;

import com.aldavia.OddwatermobsMod;
import com.aldavia.block.DragonfishBucketBlockBlock;
import com.aldavia.block.TelescopeFishBucketBlockBlock;
import com.aldavia.block.ViperfishBucketBlockBlock;
import com.aldavia.entity.DragonfishEntity;
import com.aldavia.entity.TelescopeFishEntity;
import com.aldavia.entity.ViperfishEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class StripRightClickedProcedure {

	/**
	 * Needs entity, sourceentity, x, y, z and world. If a key is missing, a warning is logged
	 * before returning; if its value is null, the method returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency entity for procedure StripRightClicked!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure StripRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency x for procedure StripRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency y for procedure StripRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency z for procedure StripRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OddwatermobsMod.LOGGER.warn("Failed to load dependency world for procedure StripRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Integer needs its own branch here. Casting an Integer object straight to double would
		// throw ClassCastException, while this way a value such as 5 widens to 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A clicker that is not a LivingEntity is tested using ItemStack.field_190927_a instead of
		// a held stack.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == (Items.field_151131_as)) {
			if (entity instanceof DragonfishEntity.CustomEntity) {
				if (sourceentity instanceof LivingEntity) {
					// A fresh stack of one replaces whatever was in the hand, so the entire held
					// stack is swapped out, not decremented by one.
					ItemStack _setstack = new ItemStack(DragonfishBucketBlockBlock.block);
					_setstack.func_190920_e(1);
					((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// For a server player, func_70296_d is called on the inventory after the
					// direct hand write, marking it as changed.
					if ((sourceentity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
				}
			}
			if (entity instanceof TelescopeFishEntity.CustomEntity) {
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(TelescopeFishBucketBlockBlock.block);
					_setstack.func_190920_e(1);
					((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if ((sourceentity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
				}
			}
			if (entity instanceof ViperfishEntity.CustomEntity) {
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(ViperfishBucketBlockBlock.block);
					_setstack.func_190920_e(1);
					((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if ((sourceentity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
				}
			}
			// The sound plays at the block holding the click coordinates, even when
			// the entity matched none of the three fish types.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill_fish")),
						SoundCategory.NEUTRAL, 1F, 1F);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill_fish")),
						SoundCategory.NEUTRAL, 1F, 1F, false);
			}
			// Removal covers any clicked entity once the hand check passed, not only the three
			// fish types. It is skipped when func_201670_d is true.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == (Items.field_151131_as)) {
			if (entity instanceof DragonfishEntity.CustomEntity) {
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(DragonfishBucketBlockBlock.block);
					_setstack.func_190920_e(1);
					((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
					if ((sourceentity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
				}
			}
			if (entity instanceof TelescopeFishEntity.CustomEntity) {
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(TelescopeFishBucketBlockBlock.block);
					_setstack.func_190920_e(1);
					((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
					if ((sourceentity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
				}
			}
			if (entity instanceof ViperfishEntity.CustomEntity) {
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(ViperfishBucketBlockBlock.block);
					_setstack.func_190920_e(1);
					((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
					if ((sourceentity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
				}
			}
			// Uses the same sound choice as the main-hand branch: a positioned sound when the
			// world is a World and func_201670_d is false.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill_fish")),
						SoundCategory.NEUTRAL, 1F, 1F);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill_fish")),
						SoundCategory.NEUTRAL, 1F, 1F, false);
			}
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
	}
}

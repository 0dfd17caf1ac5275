/*
 * Checks that the three deep-sea fish, their bucket blocks and those blocks' items are registered
 * and paired, and that right-clicking a fish while holding a water bucket swaps the bucket for
 * that fish's bucket block. Each hand case builds a fresh server world holding the fish and a
 * player, so no removal, sound or held item carries over from one case to the next. The mod is
 * loaded once before any test so the registries already hold its entries.
 */
package com.aldavia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.RunMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** The deep-sea fish are caught by right-clicking them with a water bucket. */
class FishBucketTest {
	/**
	 * Ids under the mod's namespace; each names both an entity type and, with "_bucket_block"
	 * added, an item.
	 */
	static final String[] FISH = {"dragonfish", "telescope_fish", "viperfish"};

	@BeforeAll
	static void load() {
		RunMod.load();
	}

	static Item bucketItem(String fish) {
		// For "viperfish" this looks up oddwatermobs:viperfish_bucket_block.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("oddwatermobs", fish + "_bucket_block"));
	}

	@Test
	void theFishTheirBucketBlocksAndTheBlocksItemsAreRegistered() {
		for (String name : FISH) {
			// Called only for its assertion, so a missing entity type fails the test with the
			// fish's name.
			ModLoadTest.type(name);
			Item item = bucketItem(name);
			assertNotNull(item, name);
			// The block registered under the item's own id must hand back this very item, so block
			// and item point at each other.
			assertSame(item, ForgeRegistries.BLOCKS.getValue(item.getRegistryName()).func_199767_j(), name);
		}
	}

	/** A null hand holds no water bucket at all: then the click changes nothing. */
	@Test
	void aWaterBucketInEitherHandCatchesTheFishAsItsBucketBlock() {
		for (String name : FISH) {
			// The null entry is the case where no hand is given a water bucket.
			for (Hand hand : new Hand[]{Hand.MAIN_HAND, Hand.OFF_HAND, null}) {
				ServerWorld world = new ServerWorld();
				Entity fish = ModLoadTest.type(name).func_200721_a(world);
				fish.func_70012_b(2.7, 64, 5.2, 0, 0);
				world.func_217376_c(fish);
				ServerPlayerEntity player = new ServerPlayerEntity(world);
				player.func_70012_b(2, 64, 4, 0, 0);
				world.func_217376_c(player);
				if (hand != null)
					player.func_184611_a(hand, new ItemStack(Items.field_151131_as));
				// The click always names the main hand, even when the bucket sits in the off hand,
				// so the catch must find the bucket in whichever hand holds it.
				fish.func_184230_a(player, Hand.MAIN_HAND);
				String what = name + " " + hand;
				if (hand == null) {
					// Without a bucket the fish stays, no sound plays and both hands stay empty.
					assertTrue(!fish.removed && world.playedSounds.isEmpty(), what);
					assertTrue(player.func_184614_ca().isEmpty() && player.func_184592_cb().isEmpty(), what);
					continue;
				}
				assertSame(bucketItem(name), player.func_184586_b(hand).func_77973_b(), what);
				// One water bucket becomes exactly one bucket block, in the same hand.
				assertEquals(1, player.func_184586_b(hand).getCount(), what);
				assertTrue(fish.removed, what);
				assertEquals(1, world.playedSounds.size(), what);
				World.PlayedSound sound = world.playedSounds.get(0);
				assertEquals("minecraft:item.bucket.fill_fish", sound.sound.getName().toString(), what);
				// The sound plays at the centre of the block holding the fish: the fish at 2.7,
				// 64, 5.2 lies in block 2, 64, 5, whose centre is 2.5, 64.5, 5.5.
				assertArrayEquals(new double[]{2.5, 64.5, 5.5}, new double[]{sound.x, sound.y, sound.z}, what);
			}
		}
	}
}

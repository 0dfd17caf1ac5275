/*
 * Exercises the squat lobster variants, each in a land and a water form: switching form after 21
 * ticks in a row in the other medium, crouching and slowing near a player, the random variant a
 * spawning base lobster becomes, fleeing when hurt, pinching on right-click, refusing drowning
 * damage and dropping a tail. Every case builds a fresh server world, and the lobster always
 * stands in block 0, 0, 0, which the tests flip between water and air between batches of ticks.
 * replacement() checks that a form change left exactly one entity, standing where the lobster
 * stood.
 */
package com.aldavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.aldavia.item.SquatLobsterTailItem;

import example.RunMod;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/** The seven squat lobster variants, each in a land and a water form, in a stand-in server world. */
class SquatLobsterTest {
	/**
	 * "squat_lobster" is also the base form that picks one of the seven as it spawns.
	 */
	static final List<String> VARIANTS = Arrays.asList("squat_lobster", "tropical_squat_lobster", "yeti_crab_squat_lobster",
			"feather_star_squat_lobster", "spotted_squat_lobster", "pale_squat_lobster", "striped_squat_lobster");
	/**
	 * Each variant followed by its water form, for example "squat_lobster", "squat_lobster_water",
	 * "tropical_squat_lobster", fourteen names in all.
	 */
	static final List<String> ALL = VARIANTS.stream().flatMap(v -> Stream.of(v, v + "_water")).collect(Collectors.toList());
	static final BlockPos HERE = new BlockPos(0, 0, 0);
	static final BlockState WATER = Blocks.field_150355_j.func_176223_P(), AIR = Blocks.field_150350_a.func_176223_P();

	@BeforeAll
	static void load() {
		RunMod.load();
	}

	/** A lobster of the type added to the world at 0.5, 0, 0.5 (yaw 37.6), water forms in water. */
	static MobEntity lobster(ServerWorld world, String name) {
		// Water forms get water at their block before they are created, so they start in it.
		if (name.endsWith("_water"))
			world.setBlockState(HERE, WATER);
		MobEntity lobster = (MobEntity) ModLoadTest.type(name).func_200721_a(world);
		// The yaw of 37.6 lets the form-change test check the yaw the replacement receives.
		lobster.func_70012_b(0.5, 0, 0.5, 37.6F, 0);
		world.func_217376_c(lobster);
		return lobster;
	}

	static PlayerEntity player(ServerWorld world, double dx) {
		PlayerEntity player = new ServerPlayerEntity(world);
		// The player stands dx blocks along x from the lobster, at the same y and z.
		player.func_70012_b(0.5 + dx, 0, 0.5, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	static void tick(Entity entity, int ticks) {
		for (int i = 0; i < ticks; i++)
			entity.func_70071_h_();
	}

	static String name(Entity entity) {
		return entity.getType().getRegistryName().getPath();
	}

	/** The one entity left in the world, checked to stand at the lobster's place. */
	static Entity replacement(ServerWorld world, String name) {
		List<Entity> left = world.getEntities();
		// A form change must remove the old lobster and add only its replacement.
		assertEquals(1, left.size(), name);
		Entity entity = left.get(0);
		// The coordinates are compared exactly, so the replacement must take the lobster's
		// position unchanged.
		assertEquals(Arrays.asList(0.5, 0.0, 0.5), Arrays.asList(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), name);
		return entity;
	}

	@Test
	void aLandLobsterKeptInWaterSinksAndBecomesItsWaterFormOnThe21stTickInARow() {
		for (String variant : VARIANTS) {
			ServerWorld world = new ServerWorld();
			world.setBlockState(HERE, WATER);
			MobEntity lobster = lobster(world, variant);
			// The horizontal motion set here must carry over to the water form.
			lobster.func_213293_j(0.1, 0, 0.2);
			// 20 wet ticks, then one dry tick, then 20 wet again: the dry tick restarts the count,
			// so after 41 ticks the lobster is still there and only the 21st wet tick in a row
			// replaces it.
			tick(lobster, 20);
			world.setBlockState(HERE, AIR);
			tick(lobster, 1);
			world.setBlockState(HERE, WATER);
			tick(lobster, 20);
			// While counting in water the lobster's vertical motion has reached -0.8.
			assertEquals(-0.8, lobster.func_213322_ci().func_82617_b(), 1e-9, variant);
			assertFalse(lobster.removed, variant);
			tick(lobster, 1);
			Entity water = replacement(world, variant);
			assertEquals(variant + "_water", name(water));
			// The water form comes out with yaw 38.0, not the lobster's 37.6.
			assertEquals(38.0F, water.field_70177_z, variant);
			Vector3d motion = water.func_213322_ci();
			assertEquals(0.1, motion.x, variant);
			// The new form carries vertical motion -0.82, while x and z motion pass through
			// unchanged as 0.1 and 0.2.
			assertEquals(-0.82, motion.y, 1e-9, variant);
			assertEquals(0.2, motion.z, variant);
		}
	}

	@Test
	void aWaterLobsterOutOfWaterIsSlowedAndBecomesItsLandFormAfter21DryTicksInARow() {
		for (String variant : VARIANTS) {
			ServerWorld world = new ServerWorld();
			MobEntity lobster = lobster(world, variant + "_water");
			world.setBlockState(HERE, AIR);
			// Same counting as on land: 20 dry ticks, one wet tick that restarts the count, then
			// 20 dry ticks leave the lobster in place with the effect field_76421_d on it, and the
			// 21st dry tick replaces it.
			tick(lobster, 20);
			world.setBlockState(HERE, WATER);
			tick(lobster, 1);
			world.setBlockState(HERE, AIR);
			tick(lobster, 20);
			assertTrue(lobster.isPotionActive(Effects.field_76421_d), variant);
			assertFalse(lobster.removed, variant);
			tick(lobster, 1);
			String land = name(replacement(world, variant));
			// The base land form picks its variant as it spawns.
			assertTrue(variant.equals("squat_lobster") ? VARIANTS.contains(land) : land.equals(variant), variant + " became " + land);
		}
	}

	@Test
	void aLobsterCrouchesAndSlowsWhileAPlayerStaysNearUnlessHurtOrAboveWater() throws ReflectiveOperationException {
		for (String name : ALL) {
			ServerWorld world = new ServerWorld();
			MobEntity lobster = lobster(world, name);
			player(world, 1);
			// Ten ticks with a player one block away are not enough; the eleventh tick starts the
			// crouch.
			tick(lobster, 10);
			assertFalse(lobster.func_225608_bj_(), name);
			lobster.func_213293_j(0.3, 0, 0.6);
			tick(lobster, 1);
			assertTrue(lobster.func_225608_bj_(), name);
			// While crouching the horizontal motion is cut to a third: 0.3 becomes 0.1 and 0.6
			// becomes 0.2.
			assertEquals(0.1, lobster.func_213322_ci().func_82615_a(), 1e-9, name);
			assertEquals(0.2, lobster.func_213322_ci().func_82616_c(), 1e-9, name);
			SegmentedModel<Entity> model = RendererTest.model(lobster.getType());
			model.func_225597_a_(lobster, 0, 0, 0, 0, 0);
			// The crouch also shows in the model: the body part's field_78795_f is -0.4.
			assertEquals(-0.4F, RendererTest.part(model, "body").field_78795_f, name);
		}
		ServerWorld land = new ServerWorld(), deep = new ServerWorld();
		MobEntity hurt = lobster(land, "pale_squat_lobster");
		// Health 3 counts as hurt; a full lobster has 4, as the drowning test shows.
		hurt.setHealth(3);
		// Water below the block as well as in it; a lobster there must not crouch either.
		deep.setBlockState(new BlockPos(0, -1, 0), WATER);
		MobEntity swimming = lobster(deep, "pale_squat_lobster_water");
		player(land, 1);
		player(deep, 1);
		tick(hurt, 11);
		tick(swimming, 11);
		assertFalse(hurt.func_225608_bj_());
		assertFalse(swimming.func_225608_bj_());
	}

	@Test
	void aWaterLobsterWithNoMoveToActionStops() throws ReflectiveOperationException {
		// The movement controller is read reflectively from MobEntity by its field name, so
		// renaming that field breaks this test.
		Field controller = MobEntity.class.getDeclaredField("field_70765_h");
		controller.setAccessible(true);
		for (String variant : VARIANTS) {
			MobEntity lobster = lobster(new ServerWorld(), variant + "_water");
			// A nonzero speed is set first, so the 0 afterwards shows that the controller's tick
			// reset it.
			lobster.func_70659_e(0.5F);
			((MovementController) controller.get(lobster)).func_75641_c();
			assertEquals(0.0F, lobster.func_70689_ay(), variant);
		}
	}

	@Test
	void aSpawningBaseLobsterBecomesOneOfTheSevenVariantsInTheFormItsPlaceCalls() {
		Set<String> seen = new HashSet<>();
		// 400 spawns, alternating water and dry ground, so 200 in each; all seven variants must
		// appear between them, so a variant picked only rarely could fail the final check by
		// chance.
		for (int i = 0; i < 400; i++) {
			boolean inWater = i % 2 == 0;
			ServerWorld world = new ServerWorld();
			if (inWater)
				world.setBlockState(HERE, WATER);
			MobEntity base = (MobEntity) ModLoadTest.type("squat_lobster").func_200721_a(world);
			base.func_70012_b(0.5, 0, 0.5, 0, 0);
			// The spawn call runs before the lobster is added to the world, and afterwards exactly
			// one lobster must remain, in the form its block calls for.
			base.func_213386_a(world, world.func_175649_E(HERE), SpawnReason.NATURAL, null, null);
			world.func_217376_c(base);
			String name = name(replacement(world, "spawn " + i));
			assertEquals(inWater, name.endsWith("_water"), name);
			// The "_water" suffix is stripped before counting, so "pale_squat_lobster_water"
			// counts as "pale_squat_lobster".
			seen.add(name.replace("_water", ""));
			assertTrue(VARIANTS.contains(name.replace("_water", "")), name);
		}
		assertEquals(new HashSet<>(VARIANTS), seen);
	}

	@Test
	void onlyAHurtLobsterFleesANearPlayer() {
		for (String name : ALL) {
			ServerWorld world = new ServerWorld();
			MobEntity lobster = lobster(world, name);
			player(world, 2);
			// get() throws NoSuchElementException if the lobster has no AvoidEntityGoal.
			Goal avoid = lobster.field_70714_bg.getGoals().stream().filter(g -> g instanceof AvoidEntityGoal).findFirst().get();
			tick(lobster, 1);
			// At full health a player two blocks away does not start the goal; after health drops
			// to 3.5, the next tick does.
			assertFalse(lobster.field_70714_bg.isRunning(avoid), name);
			lobster.setHealth(3.5F);
			tick(lobster, 1);
			assertTrue(lobster.field_70714_bg.isRunning(avoid), name);
		}
	}

	@Test
	void rightClickingACrouchingLobsterPinchesThePlayerByItsAttackDamage() {
		for (String name : ALL) {
			ServerWorld world = new ServerWorld();
			MobEntity lobster = lobster(world, name);
			PlayerEntity player = player(world, 1);
			lobster.func_184230_a(player, Hand.MAIN_HAND);
			// Before the lobster crouches, a click does no damage.
			assertEquals(20.0F, player.func_110143_aJ(), name);
			tick(lobster, 11);
			lobster.func_184230_a(player, Hand.MAIN_HAND);
			// After 11 ticks near the player the lobster crouches, and a click then costs 2 health
			// for water forms (20 to 18) and 3 for land forms (20 to 17).
			assertEquals(name.endsWith("_water") ? 18.0F : 17.0F, player.func_110143_aJ(), name);
		}
	}

	@Test
	void drowningIsRefusedAndAKilledLobsterDropsOneTail() {
		for (String name : ALL) {
			ServerWorld world = new ServerWorld();
			MobEntity lobster = lobster(world, name);
			// Drowning damage is refused: the call returns false and health stays at 4.
			assertFalse(lobster.func_70097_a(DamageSource.field_76369_e, 10), name);
			assertEquals(4.0F, lobster.func_110143_aJ(), name);
			// A generic hit of 4 takes all 4 health, so afterwards only the dropped item entity
			// remains, holding a single tail.
			lobster.func_70097_a(new DamageSource("generic"), 4);
			List<Entity> left = world.getEntities();
			assertEquals(1, left.size(), name);
			ItemStack tail = ((ItemEntity) left.get(0)).getItem();
			assertSame(SquatLobsterTailItem.item, tail.func_77973_b(), name);
			assertEquals(1, tail.getCount(), name);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private final UUID uniqueID = UUID.randomUUID();
	private final CompoundNBT persistentData = new CompoundNBT();
	private final float eyeHeight;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.ZERO;
	public float field_70177_z;
	public float rotationPitch;
	public float field_70138_W = 0.6F;
	public boolean removed;
	private boolean sneaking;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.eyeHeight = func_213348_b(Pose.STANDING, type.getSize());
	}

	public EntityType<?> getType() {
		return type;
	}

	public UUID getUniqueID() {
		return uniqueID;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.field_70177_z = yaw;
		this.rotationPitch = pitch;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	public void func_181013_g(float offset) {
	}

	public void func_70034_d(float rotation) {
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = type.getSize().field_220315_a / 2.0D;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.getSize().field_220316_b, posZ + half);
	}

	public double func_70092_e(double x, double y, double z) {
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}

	/** In water when the block at the entity's position holds water. */
	public boolean func_70090_H() {
		// Looks only at the block at the entity's block position, on each call; the host instead
		// returns a flag set once per tick from fluid touching the bounding box.
		return field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c().getFluid() == Fluid.WATER;
	}

	public boolean func_208600_a(ITag<Fluid> tag) {
		BlockPos eyes = new BlockPos(posX, posY + eyeHeight, posZ);
		return tag.func_230235_a_(field_70170_p.func_180495_p(eyes).func_177230_c().getFluid());
	}

	protected float func_213348_b(Pose pose, EntitySize size) {
		return size.field_220316_b * 0.85F;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** One game tick. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Empty in this stub, so a plain entity's tick does nothing; the host's base tick also handles
	 * fire, fluids, portals and more.
	 */
	public void func_70030_z() {
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A player's right-click on the entity. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** Drops the stack as an item entity at this entity's feet. */
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.isEmpty() || field_70170_p.func_201670_d())
			return null;
		// The host also sets a default pickup delay on the dropped item; this stub sets none.
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/**
	 * Moves by the full offset with no collision, stepping or friction, unlike the host.
	 */
	public void func_213315_a(MoverType type, Vector3d offset) {
		posX += offset.x;
		posY += offset.y;
		posZ += offset.z;
	}

	/** Adds the input, turned to the entity's yaw and scaled to the speed, to its motion. */
	public void func_213309_a(float speed, Vector3d input) {
		double length = input.x * input.x + input.y * input.y + input.z * input.z;
		if (length < 1.0E-7D)
			return;
		Vector3d v = (length > 1.0D ? input.func_186678_a(1.0D / Math.sqrt(length)) : input).func_186678_a(speed);
		float sin = MathHelper.func_76126_a(field_70177_z * ((float) Math.PI / 180F));
		float cos = MathHelper.func_76134_b(field_70177_z * ((float) Math.PI / 180F));
		func_213317_d(motion.func_72441_c(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
	}

	public double func_70042_X() {
		return type.getSize().field_220316_b * 0.75D;
	}

	public boolean func_96092_aw() {
		return true;
	}

	public abstract IPacket<?> func_213297_N();
}

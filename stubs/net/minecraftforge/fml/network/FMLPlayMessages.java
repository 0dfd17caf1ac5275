// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	/** Forge's packet that lets the client build a mod entity through its type's client factory. */
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double posX, posY, posZ;
		private final float yaw, pitch;

		SpawnEntity(Entity entity) {
			this.type = entity.getType();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
			this.yaw = entity.field_70177_z;
			this.pitch = entity.rotationPitch;
		}

		/** Host side, on the client: builds the entity the packet describes and adds it to the world. */
		public Entity handle(World clientWorld) {
			Entity entity = type.customClientSpawn(this, clientWorld);
			entity.func_70012_b(posX, posY, posZ, yaw, pitch);
			clientWorld.func_217376_c(entity);
			return entity;
		}
	}
}

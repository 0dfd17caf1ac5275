// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// The host's own sounds that the mod plays.
		for (String name : new String[]{"entity.generic.hurt", "entity.generic.death", "item.bucket.fill_fish"}) {
			// Only these three sounds exist here, while Forge's registry holds every vanilla
			// sound.
			ResourceLocation key = new ResourceLocation("minecraft", name);
			SOUND_EVENTS.register(new SoundEvent(key).setRegistryName(key));
		}
	}
}

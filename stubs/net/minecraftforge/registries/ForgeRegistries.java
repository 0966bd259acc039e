// Stand-in for Forge's ForgeRegistries, with the few vanilla entries the stand-in world needs.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(null);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(null);
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(null);
	public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(null);
	/**
	 * Here any unknown sound name makes and keeps a new sound event, while Forge's registry holds
	 * only registered ones.
	 */
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent::new);

	static {
		BLOCKS.register(new ResourceLocation("air"), new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_)));
		BLOCKS.register(new ResourceLocation("stone"), new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	}
}

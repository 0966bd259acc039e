package net.mj.thirdlife.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.mj.thirdlife.block.ReviverBlock;

/**
 * Block registry for the "third_life_plus" namespace; the number in each reviver's name is the
 * count of lives it gives back.
 */
public class ThirdLifePlusModBlocks {
	/**
	 * The namespace must stay "third_life_plus"; the capability key and item ids such as
	 * third_life_plus:heart share it.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"third_life_plus");
	/**
	 * All four are the same ReviverBlock class, so only the registry name tells them apart.
	 */
	public static final RegistryObject<Block> REVIVER_0 = REGISTRY.register("reviver_0", () -> new ReviverBlock());
	public static final RegistryObject<Block> REVIVER_1 = REGISTRY.register("reviver_1", () -> new ReviverBlock());
	public static final RegistryObject<Block> REVIVER_2 = REGISTRY.register("reviver_2", () -> new ReviverBlock());
	public static final RegistryObject<Block> REVIVER_3 = REGISTRY.register("reviver_3", () -> new ReviverBlock());
}

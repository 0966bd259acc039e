/*
 * Declares the mod's items in a deferred register under the third_life_plus namespace: four
 * standalone items built by their own classes and four block items for the reviver blocks. The
 * suppliers run only when the register fires. The creative tab argument for REVIVER_0, however, is
 * read while this class initialises, so ThirdLifePlusModTabs.load() has to run before this class
 * loads, or a null tab is captured.
 */
package net.mj.thirdlife.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.mj.thirdlife.item.GoldenHeartItem;
import net.mj.thirdlife.item.HeartItem;
import net.mj.thirdlife.item.JaggedDaggerItem;
import net.mj.thirdlife.item.TemporaryLifeItem;

public class ThirdLifePlusModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"third_life_plus");
	public static final RegistryObject<Item> HEART = REGISTRY.register("heart", () -> new HeartItem());
	public static final RegistryObject<Item> TEMPORARY_LIFE = REGISTRY.register("temporary_life",
			() -> new TemporaryLifeItem());
	public static final RegistryObject<Item> GOLDEN_HEART = REGISTRY.register("golden_heart",
			() -> new GoldenHeartItem());
	public static final RegistryObject<Item> JAGGED_DAGGER = REGISTRY.register("jagged_dagger",
			() -> new JaggedDaggerItem());
	public static final RegistryObject<Item> REVIVER_0 = block(ThirdLifePlusModBlocks.REVIVER_0,
			ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB);
	public static final RegistryObject<Item> REVIVER_1 = block(ThirdLifePlusModBlocks.REVIVER_1, null);
	public static final RegistryObject<Item> REVIVER_2 = block(ThirdLifePlusModBlocks.REVIVER_2, null);
	public static final RegistryObject<Item> REVIVER_3 = block(ThirdLifePlusModBlocks.REVIVER_3, null);

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// Each block item reuses the name from its block's registry id. block.get() is deferred
		// into the supplier, so the block must be registered before the item is built.
		return REGISTRY.register(block.getId().m_135815_(),
				() -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}

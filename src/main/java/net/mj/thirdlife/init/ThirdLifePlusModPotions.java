/*
 * Holds a deferred register for potions under the "third_life_plus" namespace, with no potions
 * added to it here.
 */
package net.mj.thirdlife.init;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Potion registry for the "third_life_plus" namespace.
 */
public class ThirdLifePlusModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS,
			"third_life_plus");
}

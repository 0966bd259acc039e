/*
 * Holds a deferred register for mob effects under the "third_life_plus" namespace, with no effects
 * added to it here.
 */
package net.mj.thirdlife.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mob effect registry for the "third_life_plus" namespace.
 */
public class ThirdLifePlusModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"third_life_plus");
}

// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this));
	}
}

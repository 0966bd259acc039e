// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19615_ = ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("wither"), new MobEffect());
}

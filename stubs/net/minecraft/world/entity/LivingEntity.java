// Stand-in for Minecraft's LivingEntity: hands and effects.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import standin.Host;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();

	public LivingEntity(Level level) {
		super(level);
	}

	/**
	 * This stub always gives the empty stack, while Minecraft gives what the hand holds.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return ItemStack.f_41583_;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	/** Swinging is an animation only; the stand-in has nothing to show. */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public boolean m_7292_(MobEffectInstance effect) {
		activeEffects.put(effect.getEffect(), effect);
		Host.say("[effect] " + getScoreboardName() + " " + effect);
		return true;
	}
}

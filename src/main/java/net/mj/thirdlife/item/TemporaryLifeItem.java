/*
 * Defines the temporary life item, which on use hands the player and the stack in the used hand to
 * the temporary life procedure and returns the default use result.
 */
package net.mj.thirdlife.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.procedures.TemporaryLifeRightClickedInAirProcedure;

/**
 * Right-clicked in the air, it gives the player a temporary heart.
 */
public class TemporaryLifeItem extends Item {
	public TemporaryLifeItem() {
		super(new Item.Properties().m_41491_(ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack is read from the hand that was used, so the procedure shrinks the right stack
		// whether it sits in the main hand or the off hand.
		ItemStack itemstack = entity.m_21120_(hand);
		TemporaryLifeRightClickedInAirProcedure.execute(entity, itemstack);
		return ar;
	}
}

/*
 * Defines the golden heart item, which plays the eating animation. When it is used on a block, it
 * passes the clicked block's coordinates, the player and the stack to the golden heart procedure.
 */
package net.mj.thirdlife.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.procedures.GoldenHeartRightClickedInAirProcedure;

/**
 * Stackable to 64 and uncommon like the heart; uses are handled by the procedure on block clicks.
 */
public class GoldenHeartItem extends Item {
	public GoldenHeartItem() {
		super(new Item.Properties().m_41491_(ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB).m_41487_(64)
				.m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base result is taken before the procedure runs and is returned unchanged, so nothing
		// the procedure does alters the interaction result.
		InteractionResult retval = super.m_6225_(context);
		GoldenHeartRightClickedInAirProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(),
				context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return retval;
	}

}

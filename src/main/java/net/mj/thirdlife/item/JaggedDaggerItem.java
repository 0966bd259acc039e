/*
 * Defines the jagged dagger item. On each use it passes the level, the player's position as
 * doubles and the player to the dagger procedure, then returns the default use result.
 */
package net.mj.thirdlife.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.procedures.JaggedDaggerRightClickedInAirProcedure;

/**
 * Right-clicked in the air, it runs the dagger procedure at the player's position.
 */
public class JaggedDaggerItem extends Item {
	public JaggedDaggerItem() {
		super(new Item.Properties().m_41491_(ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is taken first and returned after the procedure, so the dagger's use
		// outcome is the base item's whatever the procedure does.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		JaggedDaggerRightClickedInAirProcedure.execute(world, x, y, z, entity);
		return ar;
	}
}

package net.mj.thirdlife.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

/**
 * Right-click-in-air handler for the temporary life item: it gives the player a temporary heart
 * and uses up one item.
 */
public class TemporaryLifeRightClickedInAirProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Using another item while the heart is already set still consumes that item.
				capability.temporary_heart = true;
				capability.syncPlayerVariables(entity);
			});
		}
		// The shrink sits outside ifPresent, so an item is used up even when the entity has no
		// capability.
		itemstack.m_41774_(1);
	}
}

package net.mj.thirdlife.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

/**
 * Right HUD column: true while the player has three golden lives.
 */
public class ThreeGoldLivesRightConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Four or more golden lives also count; without the capability the default of 0 makes it
		// false.
		return (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives >= 3;
	}
}

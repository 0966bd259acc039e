package net.mj.thirdlife.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

/**
 * Left HUD column: true once the player has lost the second life.
 */
public class MiddleDeadLifeLeftConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// At 1.5 lives this is true; without the capability the default of 3 makes it false.
		return (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives < 2;
	}
}

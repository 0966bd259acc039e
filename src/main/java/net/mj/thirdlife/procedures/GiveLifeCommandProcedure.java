/*
 * Handles the add-lives command: for every entity selected by add_name, it reads Lives from the
 * player-variables capability. If Lives is below 3, it adds the add_amount double and calls
 * syncPlayerVariables. No cap is applied after the addition, so Lives 2 plus an amount of 5 stores
 * 7, and a negative amount lowers Lives instead.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

public class GiveLifeCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// Entity selection can throw CommandSyntaxException; it is caught below, so a bad
			// selector prints a stack trace and is reported to the sender.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "add_name")) {
				if ((((entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == (((entityiterator
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)))) {
					if (!((entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives >= 3)) {
						{
							double _setval = (((entityiterator
									.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)
									+ (DoubleArgumentType.getDouble(arguments, "add_amount")));
							// Entities without the capability read the fallback's Lives, but
							// ifPresent skips the write, so they are left unchanged.
							entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Lives = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
						}
					} else {
						// The notice goes to the executing entity once per full target, so
						// selecting three full players sends it three times. Nothing is sent when
						// the executor is not a player.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("target(s) already have full lives!"), (false));
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}

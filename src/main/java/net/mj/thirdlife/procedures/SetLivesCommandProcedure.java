/*
 * Handles the "setlives" command. For each entity that the "set_name" selector resolves to, it
 * writes the "set_amount" value straight into Lives and pushes it to that player's client. A
 * selector that fails to resolve is printed and reported back to the command source as a failure
 * message.
 */
package net.mj.thirdlife.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

/**
 * Sets each "set_name" target's lives to the "set_amount" value and syncs it to the client.
 */
public class SetLivesCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "set_name")) {
				{
					// The amount has no bounds, so negative or fractional values are stored as
					// given, and every target gets the same value.
					double _setval = DoubleArgumentType.getDouble(arguments, "set_amount");
					// Targets without the capability, such as non-player entities, are skipped
					// silently by ifPresent.
					entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}

/*
 * Subtracts take_amount from the Lives of each entity matched by take_name and syncs the new
 * value, but only for targets with nonzero lives and zero golden lives. Other targets are left
 * unchanged, and the sender gets a chat notice for each of them.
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

public class TakeLifeCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "take_name")) {
				if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives == entityiterator
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives
						&& entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives == entityiterator
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives) {
					// Any nonzero Lives passes, including a negative value. Nothing here bounds
					// the result, so 2 lives minus 3 gives -1.
					if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives != 0
							&& entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives == 0) {
						{
							// The new value is computed once, from the read value, before the
							// write. For a target without the capability it is computed from the
							// defaults, but the write is then skipped.
							double _setval = entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).Lives
									- (DoubleArgumentType.getDouble(arguments, "take_amount"));
							entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Lives = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					} else if (entityiterator.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables()).golden_lives > 0) {
						// Notices are sent once per failing target, so a selector that matches
						// several such targets sends repeated lines.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("target(s) have golden lives, please use /setlives instead."), false);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("target(s) doesn't have enough lives."), false);
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A failed selector or argument lookup is printed and reported to the sender, and
			// nothing is changed.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}

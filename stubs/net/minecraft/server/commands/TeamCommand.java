// Stand-in for Minecraft's team command: `team join <team> [<members>]` and `team leave <members>`, kept on the server's scoreboard.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class TeamCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("team").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("join").then(Commands.m_82129_("team", StringArgumentType.word())
						.executes(context -> join(context, self(context)))
						.then(Commands.m_82129_("members", EntityArgument.m_91470_()).executes(context -> join(context, EntityArgument.m_91461_(context, "members"))))))
				.then(Commands.m_82127_("leave").then(Commands.m_82129_("members", EntityArgument.m_91470_()).executes(context -> {
					Collection<? extends Entity> members = EntityArgument.m_91461_(context, "members");
					members.forEach(member -> context.getSource().m_81372_().getServer().teams.remove(member.getScoreboardName()));
					return members.size();
				}))));
	}

	private static List<Entity> self(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		if (context.getSource().m_81373_() == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return List.of(context.getSource().m_81373_());
	}

	private static int join(CommandContext<CommandSourceStack> context, Collection<? extends Entity> members) {
		// Any team name is stored; Minecraft's join fails for a team not created with team add,
		// which this stub lacks along with its other subcommands.
		String team = StringArgumentType.getString(context, "team");
		members.forEach(member -> context.getSource().m_81372_().getServer().teams.put(member.getScoreboardName(), team));
		return members.size();
	}
}

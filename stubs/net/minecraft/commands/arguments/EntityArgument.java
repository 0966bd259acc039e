// Stand-in for Minecraft's EntityArgument: a player's name, @p (the nearest player), @a (all players) or @s (the source).
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) throws CommandSyntaxException {
		// Only @p, @a, @s and names of one to sixteen such characters pass; Minecraft also accepts
		// @e, @r, bracketed options and UUIDs.
		if (word.startsWith("@") ? !List.of("@p", "@a", "@s").contains(word) : !word.matches("[A-Za-z0-9_]{1,16}"))
			throw new CommandSyntaxException("Invalid entity selector '" + word + "'");
		return word;
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<ServerPlayer> players = source.m_81372_().players();
		List<? extends Entity> found = switch (selector) {
			case "@a" -> players;
			case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).stream().toList();
			default -> players.stream().filter(p -> p.getScoreboardName().equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException(selector.startsWith("@") ? "No entity was found" : "No player was found");
		return found;
	}
}

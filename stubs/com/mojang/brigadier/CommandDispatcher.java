// Stand-in for Mojang's brigadier CommandDispatcher: matches the words of a command against the registered tree.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command = match(roots, input.trim().split("\\s+"), 0, source, arguments);
		return command.run(new CommandContext<>(source, arguments));
	}

	/**
	 * Commits to the first child whose requirement holds and whose word parses, never backtracking
	 * to siblings, unlike brigadier, which weighs every branch.
	 */
	private Command<S> match(List<ArgumentBuilder<S, ?>> nodes, String[] words, int i, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandSyntaxException failure = new CommandSyntaxException(i == 0 ? "Unknown command: " + words[0] : "Incorrect argument for command at " + words[i]);
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (!node.getRequirement().test(source) || !node.parse(words[i], arguments))
				continue;
			if (i + 1 < words.length)
				return match(node.getArguments(), words, i + 1, source, arguments);
			if (node.getCommand() != null)
				return node.getCommand();
			failure = new CommandSyntaxException("Unknown or incomplete command");
		}
		throw failure;
	}
}

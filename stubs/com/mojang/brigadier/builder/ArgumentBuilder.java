// Stand-in for Mojang's brigadier ArgumentBuilder: a node of the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	/** Whether the word fits this node; an argument's value goes into arguments, a malformed one throws. */
	public abstract boolean parse(String word, Map<String, Object> arguments) throws CommandSyntaxException;

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public List<ArgumentBuilder<S, ?>> getArguments() {
		return arguments;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}
}

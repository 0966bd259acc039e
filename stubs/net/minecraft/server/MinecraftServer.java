// Stand-in for Minecraft's server: one level, the commands and the scoreboard's teams.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
	/** Each player's team, by player name. */
	public final Map<String, String> teams = new HashMap<>();
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel overworld() {
		return level;
	}

	/** The server console: no entity, at the world origin, permission level 4. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(null, new Vec3(0, 0, 0), level, 4, false);
	}
}

// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and at which permission level.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import standin.Host;

public class CommandSourceStack {
	private final Entity entity;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permissionLevel;
	private final boolean silent;

	public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permissionLevel, boolean silent) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.silent = silent;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(entity, position, level, permissionLevel, true);
	}

	public CommandSourceStack m_81325_(int permissionLevel) {
		// Always a new source; Minecraft's returns the same one when the level is unchanged.
		return new CommandSourceStack(entity, position, level, permissionLevel, silent);
	}

	public void m_81352_(Component message) {
		if (silent)
			return;
		if (entity instanceof Player player)
			player.m_5661_(message, false);
		else
			Host.say("[console] " + message.getString());
	}
}

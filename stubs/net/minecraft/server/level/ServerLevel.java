// Stand-in for Minecraft's ServerLevel: a tick runs player ticks, then the block ticks that are due.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	/**
	 * Posts START then END for each player back to back, then block ticks; Minecraft's tick does
	 * much more.
	 */
	public void tick() {
		for (ServerPlayer player : players()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		runBlockTicks(this);
	}
}

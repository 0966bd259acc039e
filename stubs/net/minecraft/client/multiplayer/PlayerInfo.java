// Stand-in for Minecraft's PlayerInfo: the client's view of a player's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final ServerPlayerGameMode gameMode;

	public PlayerInfo(ServerPlayerGameMode gameMode) {
		this.gameMode = gameMode;
	}

	public GameType m_105325_() {
		return gameMode.m_9290_();
	}
}

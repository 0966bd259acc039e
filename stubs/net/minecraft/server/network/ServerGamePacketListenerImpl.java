// Stand-in for Minecraft's ServerGamePacketListenerImpl: moves its player and tells the client.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_6021_(x, y, z);
		player.setRot(yRot, xRot);
		Host.say("[teleport] " + player.getScoreboardName() + " " + x + " " + y + " " + z);
	}
}

// Stand-in for Minecraft's ServerPlayer: a player on the server, with its client-side copy.
package net.minecraft.server.level;

import java.util.Locale;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import standin.Host;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final int permissionLevel;
	/** This player's copy on its client; null for a player with no client. */
	public LocalPlayer client;

	public ServerPlayer(ServerLevel level, GameProfile profile, int permissionLevel) {
		super(level, profile);
		this.permissionLevel = permissionLevel;
	}

	@Override
	protected int getPermissionLevel() {
		return permissionLevel;
	}

	public boolean m_143403_(GameType gameMode) {
		if (f_8941_.gameModeForPlayer == gameMode)
			return false;
		f_8941_.gameModeForPlayer = gameMode;
		Host.say("[gamemode] " + getScoreboardName() + " " + gameMode.name().toLowerCase(Locale.ROOT));
		return true;
	}
}

// Stand-in for Forge's FakePlayerFactory.
package net.minecraftforge.common.util;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// This stub builds a new fake player on each call, while Forge keeps one per level.
		return new FakePlayer(level, new GameProfile(UUID.nameUUIDFromBytes("[Minecraft]".getBytes()), "[Minecraft]"));
	}
}

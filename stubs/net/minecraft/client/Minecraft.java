// Stand-in for Minecraft's client: a 427x240 GUI-scaled window, the local player and its connection; no renderer.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Level f_91073_;
	public final Gui f_91065_ = new Gui();
	public final GameRenderer f_91063_ = new GameRenderer();
	private final Window window = new Window(427, 240);
	private ClientPacketListener connection;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Joins a new server: a fresh client level and player list, and no local player yet. */
	public void connect() {
		f_91074_ = null;
		f_91073_ = new Level(true);
		connection = new ClientPacketListener();
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public Window m_91268_() {
		return window;
	}
}

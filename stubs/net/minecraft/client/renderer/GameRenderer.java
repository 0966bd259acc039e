// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;
import standin.Host;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance();

	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}

	public void m_109113_(ItemStack stack) {
		// Prints the stack instead of drawing anything.
		Host.say("[item activation] " + stack);
	}
}

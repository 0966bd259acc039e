// Stand-in for Minecraft's GuiComponent: blit prints the bound texture, position and size, and MISSING when the texture is not on the classpath.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import standin.Host;

public class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = RenderSystem.getShaderTexture(0);
		boolean found = GuiComponent.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.m_135815_()) != null;
		Host.say("[hud] " + texture + " at " + x + "," + y + " " + width + "x" + height + (found ? "" : " MISSING"));
	}
}

// Stand-in for Minecraft's ShaderInstance; no shader behind it.
package net.minecraft.client.renderer;

public class ShaderInstance {
}

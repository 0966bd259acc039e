// Stand-in for FML's Dist: the stand-in host is client and server at once.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

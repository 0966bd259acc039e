// Stand-in for Mojang's GlStateManager blend factors; no OpenGL behind them.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA, ZERO
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA, ZERO
	}
}

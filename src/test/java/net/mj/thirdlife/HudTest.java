/*
 * Sets lives through server commands and checks what the local player's HUD prints, one line per
 * drawn texture with its position and size.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HudTest extends ConsoleTest {
	static final String HUD = "[hud] third_life_plus:textures/screens/";

	@Test
	void livesSetOnTheServerShowOnTheClientHud() {
		run("join alice 0 64 0", "join bob 5 64 0", "/setlives alice 1");
		// One life gives a red heart on the bottom row, y 107, at x -12 and 420, and wither icons
		// on rows 71 and 89; rows are 18 apart.
		assertEquals(HUD + "heart_clone.png at -12,107 16x15\n" + HUD + "heart_clone.png at 420,107 16x15\n"
				+ HUD + "wither.png at -12,71 16x15\n" + HUD + "wither.png at -12,89 16x15\n"
				+ HUD + "wither.png at 420,71 16x15\n" + HUD + "wither.png at 420,89 16x15\n", run("hud alice"));
	}

	@Test
	void goldenHeartsAreDrawnOverTheRedOnes() {
		run("join alice 0 64 0", "/setlives alice 2");
		assertEquals(HUD + "heart_clone.png at -12,89 16x15\n" + HUD + "heart_clone.png at -12,107 16x15\n"
				+ HUD + "heart_clone.png at 420,89 16x15\n" + HUD + "heart_clone.png at 420,107 16x15\n"
				+ HUD + "wither.png at -12,71 16x15\n" + HUD + "wither.png at 420,71 16x15\n", run("hud alice"));
		run("/setlives alice 3", "hold alice third_life_plus:golden_heart", "use alice 0 63 0");
		// Holds the three left red hearts and ends with the next line's prefix, so swapping -12
		// for 420 gives the right side; golden hearts print after both sides.
		String red = "heart_clone.png at -12,71 16x15\n" + HUD + "heart_clone.png at -12,89 16x15\n" + HUD + "heart_clone.png at -12,107 16x15\n" + HUD;
		assertEquals(HUD + red + red.replace("-12,", "420,") + "golden_heart.png at -12,107 16x16\n" + HUD + "golden_heart.png at 420,107 16x16\n", run("hud alice"));
	}

	@Test
	void noLocalPlayerDrawsNothing() {
		run("join alice 0 64 0", "/setlives alice 1");
		assertEquals("", run("hud"));
	}
}

/*
 * Runs console scenarios for reviver blocks and the heart, golden heart, jagged dagger and
 * temporary life items, checking printed events, the Lives and golden_lives variables, the team
 * and what stays in hand.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemJobsTest extends ConsoleTest {
	@Test
	void reviverGivesASpectatorWithNoLivesItsNumberOfLives() {
		run("join alice 1 64 1");
		for (int lives = 1; lives <= 3; lives++) {
			// Revivers rise one block per pass, 64 to 66; the player should land centred 1.5
			// above, e.g. 0.5 65.5 0.5 for y 64.
			int y = 63 + lives;
			run("/setlives alice 0", "gamemode alice spectator", "setblock 0 " + y + " 0 third_life_plus:reviver_" + lives);
			String out = run("tick");
			// A reviver that revived someone becomes reviver_0.
			assertTrue(out.contains("[block] 0 " + y + " 0 third_life_plus:reviver_0\n"), out);
			assertTrue(out.contains("[gamemode] alice survival\n[teleport] alice 0.5 " + (y + 1.5) + " 0.5\n"), out);
			assertEquals(lives, vars("alice").Lives);
		}
	}

	@Test
	void reviverLeavesPlayersInSurvivalAlone() {
		run("join alice 1 64 1", "/setlives alice 0", "setblock 0 64 0 third_life_plus:reviver_2");
		// Block lines are dropped so only a revive's gamemode or teleport lines could remain; a
		// survival player at 0 lives is not revived.
		assertEquals("", run("tick 2").replaceAll("\\[block].*\n", ""));
		assertEquals(0, vars("alice").Lives);
	}

	@Test
	void heartAddsALifeBelowThreeAndNothingOnAReviver() {
		run("join alice 0 64 0", "/setlives alice 2", "hold alice third_life_plus:heart 2");
		// From 2 lives the first use reaches 3, the second is refused, and a use on reviver_0
		// prints nothing; only the first takes a heart, leaving 1 of 2.
		assertEquals("[sound] minecraft:entity.firework_rocket.launch at 0 63 0\n", run("use alice 0 63 0"));
		assertEquals(3, vars("alice").Lives);
		assertEquals("[actionbar -> alice] You already have three lives!\n", run("use alice 0 63 0"));
		run("/setlives alice 1", "setblock 0 63 0 third_life_plus:reviver_0");
		assertEquals("", run("use alice 0 63 0"));
		assertEquals(1, vars("alice").Lives);
		assertTrue(run("list").contains("holding 1 third_life_plus:heart"));
	}

	@Test
	void goldenHeartFillsLivesThenGoldenLivesUpToThree() {
		run("join alice 0 64 0", "/setlives alice 2", "hold alice third_life_plus:golden_heart 5");
		// Of five held, one fills 2 lives to 3, three give 3 golden lives and the fifth is
		// refused, leaving 1.
		assertTrue(run("use alice 0 63 0").contains("[sound] minecraft:entity.evoker.prepare_wololo"));
		assertEquals(3, vars("alice").Lives);
		run("use alice 0 63 0", "use alice 0 63 0", "use alice 0 63 0");
		assertEquals(3, vars("alice").golden_lives);
		assertEquals("[actionbar -> alice] Your lives are already full.\n", run("use alice 0 63 0"));
		assertTrue(run("list").contains("holding 1 third_life_plus:golden_heart"));
	}

	@Test
	void jaggedDaggerTradesALifeForTheHeartItem() {
		run("join alice 0 64 0", "hold alice third_life_plus:jagged_dagger");
		String out = run("use alice", "tick");
		// Use then tick takes Lives from 3 to 2 and gives a heart and wither for 120 ticks,
		// amplifier 1; the dagger stays, and the team goes yellow, then red at 1.
		assertTrue(out.contains("[give] alice 1 third_life_plus:heart\n[effect] alice minecraft:wither for 120 ticks, amplifier 1\n"), out);
		assertEquals(2, vars("alice").Lives);
		assertTrue(run("list").contains("team yellow, holding 1 third_life_plus:jagged_dagger, inventory [1 third_life_plus:jagged_dagger, 1 third_life_plus:heart]"));
		run("use alice");
		assertEquals(1, vars("alice").Lives);
		assertTrue(run("list").contains("team red"));
		assertEquals("[actionbar -> alice] This is your last life, you do not want that gone.\n", run("use alice"));
		run("/setlives alice 3", "hold alice third_life_plus:golden_heart", "use alice 0 63 0", "hold alice third_life_plus:jagged_dagger");
		assertEquals("[actionbar -> alice] Your Golden Life is immune to the Jagged Dagger.\n", run("use alice"));
		assertEquals(3, vars("alice").Lives);
	}

	@Test
	void temporaryLifeShowsTheTemporaryHeartOnTheHud() {
		run("join alice 0 64 0", "hold alice third_life_plus:temporary_life");
		assertFalse(run("hud alice").contains("temporary_heart_hud"));
		run("use alice");
		String hud = run("hud alice");
		// The temporary heart sits one 18-pixel row above the top life row, 71 - 18 = 53, on both
		// sides; the item is used up.
		assertTrue(hud.contains("[hud] third_life_plus:textures/screens/temporary_heart_hud.png at -12,53 16x16\n"), hud);
		assertTrue(hud.contains("[hud] third_life_plus:textures/screens/temporary_heart_hud.png at 420,53 16x16\n"), hud);
		assertTrue(run("list").contains("holding empty"));
	}
}

/*
 * Checks the life commands end to end by running console lines, then reading results from the
 * printed output and from each player's server-side variables.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandJobsTest extends ConsoleTest {
	@Test
	void resetLivesRestoresAnOpPlayer() {
		// The item uses set up state for the reset to undo; the assertions below check that all
		// three fields are back at their defaults.
		run("join alice 0 64 0 op", "hold alice third_life_plus:golden_heart", "use alice 0 63 0");
		run("hold alice third_life_plus:temporary_life", "use alice", "/setlives alice 1", "gamemode alice spectator");
		String out = run("as alice /resetlives alice", "list");
		// An op player is put back in creative on the green team, and a second reset is expected
		// to report the target as already normal.
		assertTrue(out.contains("[actionbar -> alice] Target reset.\n[gamemode] alice creative\n"), out);
		assertTrue(out.contains("creative, team green"), out);
		assertEquals(3, vars("alice").Lives);
		assertEquals(0, vars("alice").golden_lives);
		assertFalse(vars("alice").temporary_heart);
		assertEquals("[actionbar -> alice] Target is already normal!\n", run("as alice /resetlives alice"));
	}

	@Test
	void resetLivesReturnsAPlayerWithoutPermissionToSurvival() {
		// bob joins without op, so the mode expected after the reset is survival rather than
		// creative.
		run("join bob 0 64 0", "/setlives bob 1", "gamemode bob spectator");
		assertTrue(run("/resetlives bob").contains("[gamemode] bob survival"));
		assertEquals(3, vars("bob").Lives);
		assertTrue(run("list").contains("survival, team green"));
	}

	@Test
	void addLivesAddsBelowThreeOnly() {
		// Starting from 2, adding 2 gives 4; once at 4, another add is refused with a chat message
		// and Lives stays at 4.
		run("join alice 0 64 0 op", "/setlives alice 2", "/addlives alice 2");
		assertEquals(4, vars("alice").Lives);
		assertEquals("[chat -> alice] target(s) already have full lives!\n", run("as alice /addlives @s 1"));
		assertEquals(4, vars("alice").Lives);
	}

	@Test
	void takeLivesTakesUnlessGoldenOrNoLivesLeft() {
		run("join alice 0 64 0 op", "/takelives alice 1");
		// One life taken from the default 3 leaves 2; at 0 the command refuses, and after the
		// golden heart use it refuses again, leaving Lives at 3.
		assertEquals(2, vars("alice").Lives);
		run("/setlives alice 0");
		assertEquals("[chat -> alice] target(s) doesn't have enough lives.\n", run("as alice /takelives alice 1"));
		run("/setlives alice 3", "hold alice third_life_plus:golden_heart", "use alice 0 63 0");
		assertEquals("[chat -> alice] target(s) have golden lives, please use /setlives instead.\n", run("as alice /takelives @p 1"));
		assertEquals(3, vars("alice").Lives);
	}

	@Test
	void setLivesNeedsPermissionLevelFour() {
		// alice is op and sets every player through @a; bob, without permission level 4, does not
		// see the command at all, so his Lives stays 1.
		run("join alice 0 64 0 op", "join bob 3 64 0", "as alice /setlives @a 1");
		assertEquals(1, vars("bob").Lives);
		assertEquals("[chat -> bob] Unknown command: setlives\n", run("as bob /setlives bob 3"));
		assertEquals(1, vars("bob").Lives);
	}
}

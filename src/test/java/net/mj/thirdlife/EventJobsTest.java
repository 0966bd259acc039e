/*
 * Checks per-tick team assignment and heart drops on kills by running console lines and reading
 * their printed output.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EventJobsTest extends ConsoleTest {
	@Test
	void eachTickPutsPlayersOnTheTeamOfTheirLives() {
		run("join alice 0 64 0", "join bob 9 64 0");
		// The array is indexed by Lives, so 0 expects black and 3 expects green; bob keeps the
		// default 3 lives and stays green throughout.
		String[] teams = {"black", "red", "yellow", "green"};
		for (int lives = 0; lives <= 3; lives++) {
			String list = run("/setlives alice " + lives, "tick", "list");
			assertTrue(list.contains("alice at 0.0 64.0 0.0, survival, team " + teams[lives]), list);
			assertTrue(list.contains("bob at 9.0 64.0 0.0, survival, team green"), list);
		}
	}

	@Test
	void killWithTheJaggedDaggerDropsTheVictimsHeart() {
		run("join alice 2 64 3", "join bob 0 64 0", "hold bob third_life_plus:jagged_dagger");
		// A kill by a player holding the jagged dagger drops one heart at the victim's position
		// with a pickup delay of 10.
		assertTrue(run("kill alice bob").contains("[entity] item 1 third_life_plus:heart at 2.0 64.0 3.0, pickup delay 10"));
		// After carol picks the first heart up, a second kill of alice still drops a heart at the
		// same spot.
		run("join carol 2 64 3", "pickup carol");
		assertTrue(run("kill alice bob").contains("[entity] item 1 third_life_plus:heart at 2.0 64.0 3.0"));
	}

	@Test
	void noHeartDropsForOtherKillsOrProtectedVictims() {
		run("join alice 2 64 3", "join bob 0 64 0", "hold bob third_life_plus:heart");
		assertFalse(run("kill alice bob").contains("[entity]"));
		assertFalse(run("kill alice").contains("[entity]"));
		// Once alice has used the golden heart, or the temporary life after a reset, a dagger kill
		// drops nothing.
		run("hold bob third_life_plus:jagged_dagger", "hold alice third_life_plus:golden_heart", "use alice 0 63 0");
		assertFalse(run("kill alice bob").contains("[entity]"));
		run("/resetlives alice", "hold alice third_life_plus:temporary_life", "use alice");
		assertFalse(run("kill alice bob").contains("[entity]"));
	}
}

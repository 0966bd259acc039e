package net.mj.thirdlife;

import org.junit.jupiter.api.BeforeEach;

import net.mj.thirdlife.network.ThirdLifePlusModVariables;
import standin.Host;

/**
 * Drives the stand-in console: the mod is loaded once, and each test gets a fresh server.
 */
abstract class ConsoleTest {
	@BeforeEach
	void startServer() throws Exception {
		Host.load();
		Host.start();
	}

	/** Runs console lines and returns all that they printed. */
	static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		// Output is joined in line order, so one assertion can span several commands, such as a
		// message followed by a gamemode change.
		for (String line : lines)
			out.append(Host.run(line));
		return out.toString();
	}

	/** The player's variables on the server. */
	static ThirdLifePlusModVariables.PlayerVariables vars(String name) {
		// orElse(null) makes a missing capability fail the test with a NullPointerException
		// instead of passing on defaults.
		return Host.player(name).getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}

/*
 * Drives the EasyFly plug-in through enable, disable, /fly and /easyfly and checks the exact lines
 * each sender receives. Every test first deletes the config file, so enable writes the jar's
 * defaults again. A test that writes its own file must reload before the file counts. The run
 * helper clears the sender's list before executing, so a result holds only that command's lines.
 * The result includes the usage line that Command appends when the executor returns false. Player
 * records flight changes, sounds and effects as text lines, which the assertions compare in order.
 */
package lorsaria.easyfly;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job through EasyFly as the stand-in server joins it; surefire runs in target/. */
class EasyFlyTest {
	/**
	 * The path is relative to the working directory and matches JavaPlugin's data folder
	 * plugins/<name> while plugin.yml names the plug-in EasyFly.
	 */
	private final Path config = Paths.get("plugins/EasyFly/config.yml");
	/**
	 * The console is one static object for every test, so its lines carry over unless enable
	 * clears them.
	 */
	private final CommandSender console = Bukkit.getConsoleSender();
	private final Player steve = new Player("Steve", asList("easyfly.vip", "easyfly.reload"));
	private final Player alex = new Player("Alex", Collections.<String>emptyList());
	private EasyFly plugin;

	@BeforeEach
	void enable() throws Exception {
		// Without this, a file written by an earlier test would replace the defaults for the next
		// one.
		Files.deleteIfExists(config);
		console.received.clear();
		plugin = new EasyFly();
		plugin.onEnable();
	}

	/**
	 * Returns the sender's live list, not a copy, so the next run on that sender empties what an
	 * earlier call returned.
	 */
	private List<String> run(CommandSender sender, String command, String... args) {
		sender.received.clear();
		// The command must be declared in plugin.yml, because getCommand gives null for any other
		// name.
		plugin.getCommand(command).execute(sender, command, args);
		return sender.received;
	}

	private void write(String text) throws Exception {
		Files.write(config, text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void enableShowsBannerAndWritesConfigOnlyWhenMissing() throws Exception {
		assertEquals("§a-----------------[ §eEasy Fly§a ]-----------------", console.received.get(0));
		assertTrue(console.received.contains("§7   * §fPlugin Version: §e1.0"));
		assertTrue(new String(Files.readAllBytes(config), StandardCharsets.UTF_8).contains("message-reload: '&a"));
		// The file is written after the first enable, so the second enable finds it present and
		// must leave it unchanged.
		write("Config:\n  easyfly: false\n");
		new EasyFly().onEnable();
		assertEquals(asList("Config:", "  easyfly: false"), Files.readAllLines(config));
	}

	@Test
	void disableShowsBanner() {
		// Clears the enable banner so the asserted lines can only come from onDisable.
		console.received.clear();
		plugin.onDisable();
		assertTrue(console.received.contains("§7   * §fIt has been deactivated correctly"));
		assertTrue(console.received.contains("§7   * §fPlugin Version: §e1.0"));
	}

	@Test
	void flyTogglesFlightWithPermission() {
		assertEquals(asList("flight on", "§aFlight on, §eSteve§a!", "sound BAT_TAKEOFF"), run(steve, "fly"));
		assertEquals(asList("flight off", "§cFlight off, §eSteve§c.", "sound GHAST_SCREAM2",
				"effect DAMAGE_RESISTANCE for 200 ticks at amplifier 5"), run(steve, "fly"));
	}

	@Test
	void flyTogglesSilentlyWhileEasyflyIsNotTrue() throws Exception {
		// onEnable already loaded the defaults, so reloadConfig is needed for easyfly false to
		// apply; flight then toggles with no message or sound.
		write("Config:\n  easyfly: false\n");
		plugin.reloadConfig();
		assertEquals(asList("flight on"), run(steve, "fly"));
	}

	@Test
	void flyIsRefusedWithoutPermission() {
		assertEquals(asList("§cSorry Alex, you may not do that.", "sound ZOMBIE_WOODBREAK",
				"effect CONFUSION for 100 ticks at amplifier 5"), run(alex, "fly"));
		assertFalse(alex.getAllowFlight());
	}

	@Test
	void easyflyShowsHelp() {
		assertEquals(7, run(steve, "easyfly").size());
		assertEquals("§e§l            /easyfly reload", steve.received.get(2));
	}

	@Test
	void reloadReadsTheEditedFile() throws Exception {
		// There is no reloadConfig call here, so the reload command itself must read the file,
		// turning &b into §b and %player% into Steve.
		write("Config:\n  message-reload: '&bReloaded for %player%'\n");
		assertEquals(asList("§bReloaded for Steve", "sound LEVEL_UP"), run(steve, "easyfly", "reload"));
	}

	@Test
	void reloadIsRefusedWithoutPermission() {
		assertEquals(asList("§cSorry Alex, you may not do that.", "sound ZOMBIE_WOODBREAK",
				"effect CONFUSION for 100 ticks at amplifier 5", "/easyfly [reload]"), run(alex, "easyfly", "reload"));
	}

	@Test
	void consoleGetsErrorBlockThenUsage() {
		String error = "§a-----------------[ §eEasyFly§c ERROR§a ]-----------------";
		List<String> received = run(console, "fly");
		assertEquals(7, received.size());
		assertEquals(asList(error, "/fly"), asList(received.get(0), received.get(6)));
		// For easyfly, the error header sits at index 5 and the usage at 6, whereas for fly the
		// header leads the seven lines.
		assertEquals(asList(error, "/easyfly [reload]"), run(console, "easyfly").subList(5, 7));
	}
}

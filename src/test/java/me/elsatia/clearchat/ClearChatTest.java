/*
 * Drives the plugin end to end through the console server stub: each test feeds scripted lines
 * (joins with permissions, chat, slash and console commands) to standard input and asserts on the
 * printed "[name] message" lines. The config under plugins/ClearChat stays on disk across runs and
 * tests. Class setup deletes it so that a run writes the defaults, and the reload test deletes its
 * edited copy again.
 */
package me.elsatia.clearchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ConsoleServer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClearChatTest {

	static final String NOPERMS = "§4Du hast keine Permissions auf diesen Befehl.";
	static final String MUTED = "§cDer Globalmute ist gerade aktiviert!";

	@BeforeClass
	public static void newServerFolder() {
		// The first run then writes the defaults that the expected texts assume.
		new File("plugins/ClearChat/config.yml").delete();
	}

	/**
	 * Each call is a full server lifetime: the end of input ends the loop, the plugin is disabled,
	 * and then the output is returned.
	 */
	static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			ConsoleServer.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		return Arrays.asList(out.toString("UTF-8").split("\n"));
	}

	static int count(List<String> out, String line) {
		return Collections.frequency(out, line);
	}

	@Test
	public void firstStartWritesDefaultConfig() throws Exception {
		run();
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/ClearChat/config.yml"));
		// The file keeps & codes, while messages show § instead, as NOPERMS does.
		assertEquals("&4Du hast keine Permissions auf diesen Befehl.", cfg.getString("noperms"));
		assertEquals("&aDer Chat wurde geleert!", cfg.getString("chatcleared"));
		assertEquals("&7[&aTeamChat&7] %name% >> %msg%", cfg.getString("teamchat"));
	}

	@Test
	public void clearChat() throws Exception {
		List<String> out = run("join Admin clearchat.cc", "join Mod clearchat.cc", "join Bob", "join Eve", "Admin /clearchat", "Bob /clearchat", "console clearchat");
		// One /clearchat by Admin sends Bob 121 lines holding a single space, while Mod, who has
		// clearchat.cc, gets none.
		assertEquals(121, count(out, "[Bob]  "));
		assertEquals(0, count(out, "[Mod]  "));
		assertEquals(1, count(out, "[Admin] §aDer Chat wurde geleert!"));
		assertTrue(out.contains("[Bob] " + NOPERMS));
		assertTrue(out.contains("[Console] Das darf nur ein Spieler"));
	}

	@Test
	public void clearPrivateChat() throws Exception {
		List<String> out = run("join Bob clearchat.cpc", "join Eve", "Bob /clearprivatechat");
		assertEquals(121, count(out, "[Bob]  "));
		assertTrue(out.contains("[Bob] §4Du hast deinen eigenen Chat geleert."));
		assertEquals(0, count(out, "[Eve]  "));
	}

	@Test
	public void globalmuteTurnsOnAndOff() throws Exception {
		List<String> out = run("join Admin clearchat.globalmute", "join Bob", "Admin /globalmute", "Admin /globalmute");
		// Index 0 is skipped because it is the Enabled line printed at plugin start.
		assertEquals(Arrays.asList("[Admin] §4Du hast den Globalmute aktiviert", "[Admin] §cAdmin hat den GlobalMute akiviert.", "[Bob] §cAdmin hat den GlobalMute akiviert.",
				"[Admin] §4Du hast den Globalmute deaktiviert.", "[Admin] §cAdmin hat den GlobalMute deaktiviert.", "[Bob] §cAdmin hat den GlobalMute deaktiviert."), out.subList(1, 7));
	}

	@Test
	public void globalmuteCancelsChatAndCommandsWithMe() throws Exception {
		List<String> out = run("join Admin clearchat.globalmute", "join Bob", "Admin /globalmute", "Bob muted", "Bob /teamchat me", "Bob /teamchat hi", "Admin still", "Admin /globalmute", "Bob free");
		// Two notices come, one for the chat line muted and one for /teamchat me, while /teamchat
		// hi still runs and is refused.
		assertEquals(2, count(out, "[Bob] " + MUTED));
		assertFalse(out.contains("[Admin] <Bob> muted"));
		assertEquals(1, count(out, "[Bob] " + NOPERMS));
		// Admin, who holds clearchat.globalmute, can still chat during the mute.
		assertTrue(out.contains("[Bob] <Admin> still"));
		assertTrue(out.contains("[Admin] <Bob> free"));
	}

	@Test
	public void teamChat() throws Exception {
		List<String> out = run("join Admin chatclear.teamchat", "join Mod chatclear.teamchat", "join Bob", "Mod /teamchat hallo team", "Admin /teamchat", "Bob /teamchat hi");
		// The space after the message is part of the expected line.
		assertTrue(out.contains("[Admin] §7[§aTeamChat§7] Mod >> hallo team "));
		assertFalse(out.contains("[Bob] §7[§aTeamChat§7] Mod >> hallo team "));
		assertTrue(out.contains("[Admin] §cBitte mache /teamchat <nachricht>!"));
		assertTrue(out.contains("[Bob] " + NOPERMS));
	}

	@Test
	public void clearChatSystemInfo() throws Exception {
		String reload = "§3/clearchat reload - Permissions: clearchat.admin - Reloade das Plugin";
		List<String> out = run("join Admin clearchat.admin", "join Bob", "Admin /clearchatsystem", "Bob /clearchatsystem", "console clearchatsystem", "Bob /clearchatsystem x");
		assertTrue(out.contains("[Admin] " + reload));
		assertTrue(out.contains("[Bob] §3Plugin zum Chat verwalten!"));
		// Only holders of clearchat.admin see the reload line.
		assertFalse(out.contains("[Bob] " + reload));
		assertTrue(out.contains("[Console] §3Plugin zum Chat verwalten!"));
		assertTrue(out.contains("[Bob] §cBitte mache /clearchatsystem"));
	}

	@Test
	public void reloadEnablesOnceWithoutDoubledHandlers() throws Exception {
		run();
		File file = new File("plugins/ClearChat/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Replaces one message with a marker, so the next run shows whether the saved text is used
		// after the reload.
		cfg.set("globalmuteisenabled", "stumm");
		cfg.save(file);
		List<String> out = run("join Admin clearchat.admin clearchat.globalmute", "join Bob", "Admin /clearchatsystem reload", "Admin /globalmute", "Bob hello");
		// The reload disables and enables the plugin once each before it confirms.
		assertEquals(Arrays.asList("Enabled", "Disabled", "Enabled", "[Admin] §aPlugin wurde reloaded!"), out.subList(0, 4));
		// Deleting the file before the last assertion restores the defaults for later tests, even
		// if that assertion fails.
		file.delete();
		// A single stumm for Bob means the edited text is used and is not delivered twice.
		assertEquals(1, count(out, "[Bob] stumm"));
	}
}

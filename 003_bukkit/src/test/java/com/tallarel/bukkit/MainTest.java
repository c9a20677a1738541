/*
 * Checks a plug-in that arms a player with a TNT helmet and makes him explode on death or when he
 * detonates. Each test first writes its own settings under plugins/SuicideBomber, then plays
 * console lines through Server.run and checks the output or the rewritten file. The settings pick
 * the case reached, such as RequiredTNT at 2 or ExplodeChance at 0 or 100.
 */
package com.tallarel.bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	/**
	 * Every run rewrites this one file before playing, so no test depends on what another left
	 * there.
	 */
	private final Path config = Path.of("plugins/SuicideBomber/config.yml");

	// Plays the console lines in the stand-in server with this plug-in loaded, under these settings.
	private String run(String settings, String... lines) throws Exception {
		// Files.writeString fails if the folder does not exist yet, as on a first run.
		Files.createDirectories(config.getParent());
		Files.writeString(config, settings);
		return Server.run(lines);
	}

	@Test
	public void enableWritesMissingDefaultsAndKeepsValues() throws Exception {
		// Only ExplodeChance is set, to 7. The file read back keeps that 7 and gains the three
		// missing keys, with TNTDamagetoWorld quoted as text.
		String out = run("ExplodeChance: 7\n");
		// With no console lines, the output is only the enable and disable log lines.
		assertEquals("[INFO] SuicideBomber Has been Enabled! It is currently version: 1.0\n"
				+ "[INFO] SuicideBomber Has been disabled!\n", out);
		assertEquals("RequiredString: 1\nRequiredTNT: 1\nTNTDamagetoWorld: 'true'\nExplodeChance: 7\n",
				Files.readString(config));
	}

	@Test
	public void armingTakesTheItemsAndPutsOnTheHelmet() throws Exception {
		// al holds 2 TNT and carries 2 string. After arming, one TNT has become the helmet and one
		// string is gone.
		String out = run("", "join al", "perm al SB.sucidebomber", "hold al TNT 2", "give al STRING 2",
				"click al RIGHT_CLICK_AIR", "inv al");
		assertTrue(out, out.contains("al <- \u00a7cYou will now explode on death!\n"
				+ "al hand TNT x1 helmet TNT x1 inventory [TNT x1, STRING x1]\n"));
	}

	@Test
	public void armingRefusalsAndBlockClicks() throws Exception {
		// Players a to d lack the permission, yet b, c and d get the helmet, string and TNT
		// refusals, so those checks come first. e has the permission but clicks a block, and
		// nothing is expected after d's line.
		String out = run("RequiredTNT: 2\n", "join a", "hold a TNT 2", "give a STRING", "click a RIGHT_CLICK_AIR",
				"join b", "hold b TNT 2", "give b STRING", "wear b DIRT", "click b RIGHT_CLICK_AIR", "join c", "hold c TNT 2",
				"click c RIGHT_CLICK_AIR", "join d", "hold d TNT", "give d STRING", "click d RIGHT_CLICK_AIR",
				"join e", "perm e SB.sucidebomber", "hold e TNT 2", "give e STRING", "click e RIGHT_CLICK_BLOCK");
		assertTrue(out, out.contains("a <- \u00a7cYou do not have sufficient permissions!\n"
				+ "b <- \u00a7cYou must remove your helmet!\n"
				+ "c <- \u00a7cYou need at least 1 string for this action!\n"
				+ "d <- \u00a7cYou need at least 2 TNT for this action!\n[INFO]"));
	}

	@Test
	public void detonationKillsAndExplodes() throws Exception {
		// With ExplodeChance 0 the failure is broadcast, yet the expected text still has a blast
		// at al's spot after his drops, which include the torch and the TNT helmet.
		String out = run("ExplodeChance: 0\n", "join al 3 64 3", "wear al TNT", "hold al REDSTONE_TORCH_ON",
				"click al RIGHT_CLICK_AIR");
		assertTrue(out, out.contains("al died\n[broadcast] \u00a7cal\u00a79 has failed to detonate on death!\n"
				+ "al dropped [REDSTONE_TORCH_ON x1, TNT x1]\nexplosion at 3 64 3 power 5.0\n"));
	}

	@Test
	public void deathWithTntHelmetExplodes() throws Exception {
		// With ExplodeChance 100, al's helmet explodes at his join point 0 64 0. bo wears nothing,
		// so he only dies and drops an empty list.
		String out = run("ExplodeChance: 100\n", "join al", "wear al TNT", "kill al", "join bo", "kill bo");
		assertTrue(out, out.contains("explosion at 0 64 0 power 5.0\n"
				+ "[broadcast] \u00a7cal\u00a79 has successfully exploded on death!\n"));
		assertTrue(out, out.contains("bo died\nbo dropped []\n[INFO]"));
	}

	@Test
	public void worldDamageOffSparesAllButCreeperAndTntBlasts() throws Exception {
		// The three stones lie 10 blocks apart, so each power 1 blast reaches only its own stone.
		String[] blasts = {"set 0 0 0 STONE", "explode NONE 0 0 0 1", "set 10 0 0 STONE", "explode CREEPER 10 0 0 1",
				"set 20 0 0 STONE", "explode PRIMED_TNT 20 0 0 1"};
		// With world damage off, the sourceless blast must leave its stone while the creeper and
		// TNT blasts still clear theirs.
		String off = run("TNTDamagetoWorld: 'false'\n", blasts);
		assertFalse(off, off.contains("block 0 0 0 AIR"));
		assertTrue(off, off.contains("block 10 0 0 AIR") && off.contains("block 20 0 0 AIR"));
		// Under empty settings the default TNTDamagetoWorld 'true' applies, so the sourceless
		// blast breaks its stone too.
		assertTrue(run("", blasts).contains("block 0 0 0 AIR"));
	}
}

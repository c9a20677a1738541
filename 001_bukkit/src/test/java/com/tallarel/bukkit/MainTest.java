/*
 * Runs the plug-in through Server.run, which plays console lines on a newly built server and
 * returns everything it printed. Each test then checks either the settings file written on enable
 * or an ordered stretch of that output. Players, projectiles and blocks start empty on every run,
 * but the file under plugins/Demoman stays between runs.
 */
package com.tallarel.bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void enableWritesTheDefaults() throws Exception {
		Path config = Path.of("plugins/Demoman/config.yml");
		// With no file left, every key comes from the defaults, written in the order they were
		// added.
		Files.deleteIfExists(config);
		Server.run();
		// The three switches were added as text, so they come out quoted; the two numbers were
		// added as ints.
		assertEquals("TntDamagetoWorld: 'false'\nTNTDmg: 'false'\nNotntdamage: 'true'\nExplosionValue: 5\nFireTicks: 70\n",
				Files.readString(config));
	}

	@Test
	public void onlyAPlayerCanBecomeTheDemoman() throws Exception {
		String out = Server.run("join al", "cmd console demoman", "cmd al demoman");
		assertTrue(out, out.contains("console <- \u00a7cOnly a player can become the demoman!\n"
				+ "al <- \u00a7cYou are now the demoman!\n"));
	}

	@Test
	public void theDemomansArrowsAndEggsExplodeWhereTheyLandTillHeDies() throws Exception {
		// Projectiles are numbered from 1 as they are shot, and "land n x y z" moves the nth one
		// there; al and cy run the command, bo does not.
		String out = Server.run("join al", "join bo", "join cy", "cmd al demoman", "cmd cy demoman", "shoot al ARROW",
				"land 1 1 2 3", "shoot al EGG", "land 2 4 5 6", "shoot bo ARROW", "land 3 7 8 9", "tick", "kill al",
				"shoot al ARROW", "land 4 1 2 3", "shoot cy ARROW", "land 5 7 8 9", "tick");
		// The TNT at 1 2 3 and the egg's blast appear only after bo's shot, at the tick, and bo's
		// arrow gives nothing. Once al is dead, only cy's arrow spawns TNT.
		assertTrue(out, out.contains("bo shot ARROW 3\nspawned PRIMED_TNT at 1 2 3\nexplosion at 4 5 6 power 3.0\n"
				+ "al died\nal dropped []\nal shot ARROW 4\ncy shot ARROW 5\nspawned PRIMED_TNT at 7 8 9\n[INFO]"));
	}

	@Test
	public void theDemomansArrowHittingAPlayerExplodesAndBurnsOnce() throws Exception {
		// The power 5 and the 70 ticks are the ExplosionValue and FireTicks defaults, and nothing
		// more is printed over the two ticks.
		String out = Server.run("join al", "join bo 5 64 5", "cmd al demoman", "shoot al ARROW", "hit 1 bo", "tick 2");
		assertTrue(out, out.contains("explosion at 5 64 5 power 5.0\nbo burns for 70 ticks\nbo hurt by PROJECTILE\n[INFO]"));
	}

	@Test
	public void onlyTheDemomanIsSparedExplosionDamageAndArmorClicks() throws Exception {
		// Both explosion causes are cancelled for al but FALL is not; bo still takes
		// BLOCK_EXPLOSION, and only al's ARMOR click is cancelled.
		String out = Server.run("join al", "join bo", "cmd al demoman", "damage al ENTITY_EXPLOSION",
				"damage al BLOCK_EXPLOSION", "damage al FALL", "damage bo BLOCK_EXPLOSION", "slot al ARMOR",
				"slot al CONTAINER", "slot bo ARMOR");
		assertTrue(out, out.contains("EntityDamageEvent cancelled\nEntityDamageEvent cancelled\nal hurt by FALL\n"
				+ "bo hurt by BLOCK_EXPLOSION\nInventoryClickEvent cancelled\n[INFO]"));
	}

	@Test
	public void onlyCreepersBreakBlocksAndNoChickenSpawns() throws Exception {
		String out = Server.run("set 0 0 0 STONE", "explode NONE 0 0 0 1", "explode PRIMED_TNT 0 0 0 1",
				"explode CREEPER 0 0 0 1", "spawn CHICKEN 1 1 1", "spawn ZOMBIE 1 1 1");
		// The sourceless blast and the TNT blast leave the stone; only the creeper's turns it to
		// AIR.
		assertTrue(out, out.contains("power 1.0\nexplosion at 0 0 0 power 1.0\nblock 0 0 0 AIR\n"
				+ "CreatureSpawnEvent cancelled\nspawned ZOMBIE at 1 1 1\n"));
	}
}

/*
 * Checks the plug-in with no command involved. Any player's arrows and eggs explode,
 * block-explosion damage and armor-slot clicks are cancelled, and only creeper blasts break
 * blocks. Each test plays console lines through Server.run and looks for an ordered stretch of the
 * printed output.
 */
package com.tallarel.bukkit;

import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void arrowsAndEggsExplodeWhereTheyLand() throws Exception {
		String out = Server.run("join al", "shoot al ARROW", "land 1 1 2 3", "shoot al EGG", "land 2 4 5 6", "tick");
		// The TNT at 1 2 3 and the egg's explosion come only after "al shot EGG 2", so both wait
		// for the tick.
		assertTrue(out, out.contains("al shot EGG 2\nspawned PRIMED_TNT at 1 2 3\nexplosion at 4 5 6 power 3.0\n[INFO]"));
	}

	@Test
	public void anArrowHittingAPlayerExplodesAndBurnsOnce() throws Exception {
		String out = Server.run("join al", "join bo 5 64 5", "shoot al ARROW", "hit 1 bo", "tick 2");
		assertTrue(out, out.contains("explosion at 5 64 5 power 5.0\nbo burns for 70 ticks\nbo hurt by PROJECTILE\n[INFO]"));
	}

	@Test
	public void blockExplosionDamageAndArmorClicksAreCancelled() throws Exception {
		String out = Server.run("join al", "damage al BLOCK_EXPLOSION", "damage al ENTITY_EXPLOSION", "damage al FALL",
				"slot al ARMOR", "slot al CONTAINER");
		// ENTITY_EXPLOSION and FALL still hurt al; only BLOCK_EXPLOSION is cancelled, and only the
		// ARMOR click.
		assertTrue(out, out.contains("EntityDamageEvent cancelled\nal hurt by ENTITY_EXPLOSION\nal hurt by FALL\n"
				+ "InventoryClickEvent cancelled\n[INFO]"));
	}

	@Test
	public void onlyCreepersBreakBlocksAndNoChickenSpawns() throws Exception {
		String out = Server.run("set 0 0 0 STONE", "explode NONE 0 0 0 1", "explode PRIMED_TNT 0 0 0 1",
				"explode CREEPER 0 0 0 1", "spawn CHICKEN 1 1 1", "spawn CREEPER 1 1 1");
		// The chicken spawn is cancelled while the creeper's goes through.
		assertTrue(out, out.contains("power 1.0\nexplosion at 0 0 0 power 1.0\nblock 0 0 0 AIR\n"
				+ "CreatureSpawnEvent cancelled\nspawned CREEPER at 1 1 1\n"));
	}
}

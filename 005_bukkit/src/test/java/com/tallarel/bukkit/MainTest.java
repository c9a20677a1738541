/*
 * Checks the TNT-helmet plug-in through Server.run: arming with a right click in the air and its
 * refusals, the blasts on detonation and on death, and which blasts break blocks.
 */
package com.tallarel.bukkit;

import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void armingAndItsRefusals() throws Exception {
		String out = Server.run("join al", "hold al TNT 2", "give al STRING 2", "click al RIGHT_CLICK_BLOCK",
				"click al RIGHT_CLICK_AIR", "inv al", "click al RIGHT_CLICK_AIR", "join bo", "hold bo TNT",
				"click bo RIGHT_CLICK_AIR");
		// al's second air click meets the helmet from the first and is refused; bo holds TNT but
		// has no string.
		assertTrue(out, out.contains("al <- \u00a7cYou will now explode on death!\n"
				+ "al hand TNT x1 helmet TNT x1 inventory [TNT x1, STRING x1]\nal <- \u00a7cYou must remove your helmet!\n"
				+ "bo <- \u00a7cYou need at least one string to attach the tnt to your head!\n[INFO]"));
	}

	@Test
	public void detonationAndDeathExplode() throws Exception {
		String out = Server.run("join al", "wear al TNT", "hold al REDSTONE_TORCH_ON", "click al RIGHT_CLICK_AIR",
				"join bo", "kill bo");
		// al's death with the helmet gives the power 5 blast inside his death event. The power 10
		// blast follows his drops and comes before bo dies, and bo, wearing nothing, has none.
		assertTrue(out, out.contains("al died\nexplosion at 0 64 0 power 5.0\nal dropped [REDSTONE_TORCH_ON x1, TNT x1]\n"
				+ "explosion at 0 64 0 power 10.0\nbo died\nbo dropped []\n[INFO]"));
	}

	@Test
	public void onlyCreeperAndTntBlastsBreakBlocks() throws Exception {
		// The stone is set again because the creeper blast turned it to AIR, and World.explode
		// skips AIR blocks.
		String out = Server.run("set 0 0 0 STONE", "explode NONE 0 0 0 1", "explode CREEPER 0 0 0 1", "set 0 0 0 STONE",
				"explode PRIMED_TNT 0 0 0 1");
		assertTrue(out, out.contains("power 1.0\nexplosion at 0 0 0 power 1.0\nblock 0 0 0 AIR\nblock 0 0 0 STONE\n"
				+ "explosion at 0 0 0 power 1.0\nblock 0 0 0 AIR\n"));
	}
}

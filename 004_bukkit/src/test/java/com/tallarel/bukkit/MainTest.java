/*
 * Checks a plug-in that moves a dead player's drops into a chest where he stood. The chest cannot
 * be broken and turns back to AIR 600 ticks later, while drops that do not fit stay dropped.
 */
package com.tallarel.bukkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void deathLeavesAChestOfTheDropsFor600Ticks() throws Exception {
		// The chest is still full after 599 ticks and is AIR after the 600th; "block" also prints
		// a chest's contents.
		String out = Server.run("join al", "set 0 63 0 STONE", "give al DIAMOND 3", "kill al", "tick 599", "block 0 64 0", "tick",
				"block 0 64 0");
		assertTrue(out, out.endsWith("block 0 64 0 CHEST\nal dropped []\nblock 0 64 0 CHEST [DIAMOND x3]\n"
				+ "block 0 64 0 AIR\nblock 0 64 0 AIR\n"));
	}

	@Test
	public void dropsBeyondTheChestsSlotsStayDropped() throws Exception {
		// 28 single diamonds against a chest of 27 slots leave one diamond in the drops.
		String out = Server.run("join al\n" + "give al DIAMOND\n".repeat(28) + "kill al\ntick 600");
		assertTrue(out, out.endsWith("block 0 64 0 CHEST\nal dropped [DIAMOND x1]\nblock 0 64 0 AIR\n"));
	}

	@Test
	public void theDeathChestCannotBeBroken() throws Exception {
		String out = Server.run("join al", "give al DIAMOND", "kill al", "set 5 5 5 STONE", "break al 0 64 0", "break al 5 5 5");
		assertTrue(out, out.endsWith("BlockBreakEvent cancelled\nblock 5 5 5 AIR\n"));
	}

	@Test
	public void noChestInWaterOrWithNothingCarried() throws Exception {
		// al dies standing in water and bo carries nothing, so no line may mention a chest.
		String out = Server.run("join al", "set 0 64 0 WATER", "give al DIAMOND", "kill al", "join bo 5 64 5", "kill bo");
		assertFalse(out, out.contains("CHEST"));
	}
}

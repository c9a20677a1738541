package com.tallarel.bukkit;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public Main plugin;
	public String looting = new String("looting");
	public HashMap<Block, String> lootchest = new HashMap<Block, String>();

	@Override
	public void onDisable() {

	}

	@Override
	public void onEnable() {

		plugin = this;
		// This plugin is its own listener.
		getServer().getPluginManager().registerEvents(plugin, this);
		
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Block b = p.getWorld().getBlockAt(p.getLocation());

		// Ignore liquid blocks or lack of inventory
		if (!b.isLiquid() && !e.getDrops().isEmpty()) {
			// Duplicate death drops
			List<ItemStack> drops = e.getDrops();
			// Copies the drops that fit in the chest's 27 slots into an array first, because they are
			// cleared from the list below; the rest drop as usual.
			ItemStack[] loot = drops.subList(0, Math.min(drops.size(), 27)).toArray(new ItemStack[] {});

			// Turn death location into a chest.
			b.setType(Material.CHEST);

			// The state is read only after the block becomes a chest, so this cast holds.
			final Chest chest = (Chest) b.getState();

			// Set chest inventory to be death drops
			chest.getBlockInventory().setContents(loot);

			// Clear the death drops now in the chest
			e.getDrops().subList(0, loot.length).clear();

			// label chest with "looting"
			lootchest.put(b, looting);

			// Runs on the main thread 600 ticks later, about 30 seconds at the normal 20 ticks per
			// second, then deletes the chest with any items left in it.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {

				@Override
				public void run() {
					// Clear corpse chest
					chest.getBlockInventory().clear();
					// Remove chest
					b.setType(Material.AIR);
					// Remove "looting" label
					lootchest.remove(b);
				}
			}, 600);

		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Block b = e.getBlock();

		// With label
		if (b.getType() == Material.CHEST && lootchest.containsKey(b) && lootchest.containsValue(looting)) {
			// Cancel chest break
			e.setCancelled(true);
		}
	}
}

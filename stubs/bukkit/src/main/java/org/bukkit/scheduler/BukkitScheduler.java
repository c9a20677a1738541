// Bukkit scheduler stand-in: tasks run when the console's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
	private long now;

	/**
	 * Returns no task id, unlike Bukkit, which returns an int.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(now + delay, tick -> new ArrayList<>()).add(task);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			while (!tasks.isEmpty() && tasks.firstKey() <= now) {
				tasks.pollFirstEntry().getValue().forEach(Runnable::run);
			}
		}
	}
}

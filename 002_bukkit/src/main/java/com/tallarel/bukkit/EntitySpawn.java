/*
 * Cancels each creature spawn whose entity type is chicken, whatever the spawn reason, so those
 * spawn events add no chickens.
 */
package com.tallarel.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EntitySpawn implements Listener{
	@SuppressWarnings("unused")
	public static Main plugin;

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent e) {
	    if (e.getEntityType() == EntityType.CHICKEN) {
	        e.setCancelled(true);
	    }
	}
	}

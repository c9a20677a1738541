/*
 * Cancels every creature spawn whose entity type is chicken, whatever the spawn reason, so no
 * chicken appears through this event.
 */
package com.tallarel.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EntitySpawn implements Listener {

    public Main plugin;

    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        if (e.getEntityType() == EntityType.CHICKEN) {
            e.setCancelled(true);
        }
    }
}

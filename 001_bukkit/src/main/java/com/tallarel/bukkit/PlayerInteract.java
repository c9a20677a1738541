/*
 * Applies two rules to players whose value in the passed-in role map equals demoman: clicks on
 * armor slots are cancelled, so their armor cannot be changed, and their entry is removed from the
 * map when they die. Because the map is passed in, that removal is seen by any other holder of the
 * same map instance.
 */
package com.tallarel.bukkit;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInteract implements Listener {

    public Main plugin;
    public HashMap<Player, String> map;
    public String demoman;

    public PlayerInteract(Main plugin, HashMap<Player, String> map, String demoman) {
        this.map = map;
        this.demoman = demoman;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (e.getWhoClicked() instanceof Player) {
            if (demoman.equals(map.get(e.getWhoClicked()))) {
                if (e.getSlotType() == InventoryType.SlotType.ARMOR) {
                    e.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();
        if (e.getEntity() instanceof Player) {
            // Only demoman entries are removed, so players with other roles keep them after death.
            if (demoman.equals(map.get(p))) {
                map.remove(p);
            }
        }
    }
}

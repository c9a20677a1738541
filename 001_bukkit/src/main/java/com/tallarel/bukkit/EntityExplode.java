/*
 * Applies two config-driven explosion rules. When TntDamagetoWorld is "false", explosions from
 * anything but a creeper break no blocks. When TNTDmg is "false" and Notntdamage is "true",
 * players whose role in the passed-in map equals demoman take no explosion damage. The map and the
 * demoman string are only read here, never changed.
 */
package com.tallarel.bukkit;

import java.util.HashMap;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplode implements Listener {

    public Main plugin;
    public HashMap<Player, String> map;
    public String demoman;

    public EntityExplode(Main plugin, HashMap<Player, String> map, String demoman) {
        this.map = map;
        this.plugin = plugin;
        this.demoman = demoman;
    }

    @EventHandler
    public void onEntityExplode(EntityExplodeEvent event) {
        // Putting the literal first means a missing key (null) never equals "false", so block
        // damage stays on unless the setting is explicitly "false".
        if ("false".equals(plugin.getConfig().getString("TntDamagetoWorld"))) {

            if (event.getEntity() instanceof TNTPrimed) {
                event.blockList().clear();
            } else if (!(event.getEntity() instanceof Creeper)) {
                event.blockList().clear();
            }
        }

    }

    @EventHandler
    public void onTNTDmg(EntityDamageEvent e) {
        // Damage is cancelled only when TNTDmg is "false", Notntdamage is "true", and the player
        // is the demoman.
        if ("false".equals(plugin.getConfig().getString("TNTDmg"))) {
            if (e.getEntity() instanceof Player) {
                if (e.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION || e.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION) {
                    // A player absent from the map yields null, which never equals demoman, so
                    // players with no role always take explosion damage normally.
                    if (demoman.equals(map.get(e.getEntity()))) {
                        if ("true".equals(plugin.getConfig().getString("Notntdamage"))) {
                            e.setCancelled(true);
                        }
                    }
                }
            }
        }
    }
}

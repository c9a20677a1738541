/*
 * Turns projectiles launched by demoman players into explosives. onShoot records each such
 * projectile's UUID in projectiles. onHitEntity gives arrows that strike an entity a configured
 * explosion and fire. One tick after any projectile lands, onHit spawns primed TNT for an arrow
 * that is still tracked, or a power-3 explosion for an egg that is still tracked. Removing a UUID
 * from projectiles is what keeps the delayed handler from firing a second time for an arrow
 * already handled.
 */
package com.tallarel.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class ProjectileHit implements Listener {

    public Main plugin;
    public HashMap<Player, String> map;
    public String demoman;

    public ProjectileHit(Main plugin, HashMap<Player, String> map, String demoman) {
        this.plugin = plugin;
        this.map = map;
        this.demoman = demoman;
    }

    /**
     * Holds the UUIDs of projectiles launched by demoman players; an entry is removed by whichever
     * hit handler acts on it.
     */
    ArrayList<UUID> projectiles = new ArrayList<>();

    @EventHandler
    public void onShoot(ProjectileLaunchEvent e) {
        if (e.getEntity().getShooter() instanceof Player) {
            Player p = (Player) e.getEntity().getShooter();
            if (demoman.equals(map.get(p))) {
                projectiles.add(e.getEntity().getUniqueId());
            }
        }
    }

    @EventHandler
    public void onHit(ProjectileHitEvent e) {
        // The check runs one tick later. If onHitEntity has removed the UUID in the meantime, nothing
        // spawns here.
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            @Override
            public void run() {
                if (projectiles.contains(e.getEntity().getUniqueId())) {
                    if (e.getEntity().getShooter() instanceof Player) {
                        if (e.getEntityType() == EntityType.ARROW) {
                            e.getEntity().getWorld().spawn(e.getEntity().getLocation(), TNTPrimed.class);
                        } else if (e.getEntityType() == EntityType.EGG) {
                            e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), 3F);

                        }
                        projectiles.remove(e.getEntity().getUniqueId());
                    }
                }

            }
        }, 1L);
    }

    @EventHandler
    public void onHitEntity(EntityDamageByEntityEvent e) {
        if (projectiles.contains(e.getDamager().getUniqueId())) {
            // Eggs that hit an entity are not removed here, so the delayed onHit still creates its
            // power-3 explosion for them.
            if (e.getDamager() instanceof Arrow) {
                if (((Arrow) e.getDamager()).getShooter() instanceof Player) {
                    // Explosion power and burn duration come from the ExplosionValue and FireTicks
                    // config entries, read again on every hit.
                    e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), plugin.getConfig().getInt("ExplosionValue"));
                    e.getEntity().setFireTicks(plugin.getConfig().getInt("FireTicks"));
                }
                projectiles.remove(e.getDamager().getUniqueId());
            }
        }
    }
}

/*
 * Turns projectiles shot by players into explosives. Launches record the projectile's UUID in
 * projectiles. On impact, a delayed task spawns primed TNT for an arrow or makes a power-3
 * explosion for an egg. An arrow that damages an entity instead blows up at the target with power
 * 5 and sets it on fire.
 */
package com.tallarel.bukkit;

import java.util.ArrayList;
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
	
	/**
	 * Keeps the plugin because the scheduler needs it as the owner of the delayed hit task.
	 */
	public ProjectileHit(Main plugin) {
		
		this.plugin = plugin;
		
	}
	 
	/**
	 * Holds IDs of player-launched projectiles. An ID leaves only when the hit task or onHitEntity
	 * handles it.
	 */
	ArrayList<UUID> projectiles = new ArrayList<UUID>();
	
	@EventHandler
	public void onShoot(ProjectileLaunchEvent e) {
		
		if(e.getEntity().getShooter() instanceof Player) {
			
			projectiles.add(e.getEntity().getUniqueId());
		}
	}
									
	@EventHandler
	public void onHit(ProjectileHitEvent e) {
		
		// Runs one tick later. If onHitEntity already removed an arrow that struck an entity, the
		// contains check fails and no TNT spawns.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

			@Override
			public void run() {
		
				if(projectiles.contains(e.getEntity().getUniqueId())) {
					
					if(e.getEntity().getShooter() instanceof Player) {
								
								if(e.getEntityType() == EntityType.ARROW){
									
									e.getEntity().getWorld().spawn(e.getEntity().getLocation(), TNTPrimed.class);
								}	

								else if(e.getEntityType() == EntityType.EGG){
									
									e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), 3.0f);
								}									
									// Runs for any player projectile, so one that is neither an
									// arrow nor an egg leaves the list with no effect.
									projectiles.remove(e.getEntity().getUniqueId());
					}
				}
			}
		}, 1L);
	}

	
	@EventHandler
	public void onHitEntity(EntityDamageByEntityEvent e) {
			
		if(projectiles.contains(e.getDamager().getUniqueId())) {
			
			if(e.getDamager() instanceof Arrow) {
				
				if(((Arrow) e.getDamager()).getShooter() instanceof Player) {

					
						e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), 5.0f);
						
					
						// 70 ticks is three and a half seconds at the normal 20 ticks per second.
						e.getEntity().setFireTicks(70);

				}
				
				// Only arrows are removed here; a non-arrow damager keeps its ID until the hit
				// task handles it.
				projectiles.remove(e.getDamager().getUniqueId());
			}	
		}
	}
}

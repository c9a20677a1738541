/*
 * Listens for damage and explosion events so that players take no block-explosion damage and
 * explosions from any entity other than a creeper destroy no blocks.
 */
package com.tallarel.bukkit;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplode implements Listener{
	@SuppressWarnings("unused")
	public static Main plugin;
	@EventHandler
    public void onEntityDamage(EntityDamageEvent e) {
        // Only BLOCK_EXPLOSION damage to a player is cancelled; ENTITY_EXPLOSION damage and every
        // other cause still reach players.
        if(e.getEntityType() == EntityType.PLAYER && e.getCause() != DamageCause.ENTITY_EXPLOSION) {
        	if(e.getCause() == DamageCause.BLOCK_EXPLOSION) e.setCancelled(true);
        }
        }
	@EventHandler
	public void onEntityExplode (EntityExplodeEvent event) {
	if (event.getEntity() instanceof TNTPrimed) {
	event.blockList().clear();
	}else if (event.getEntity() instanceof Creeper){
	// creeper explosions keep their block damage
	}else{
	event.blockList().clear();
	}
	}
	}

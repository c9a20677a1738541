/*
 * Implements a TNT-helmet mechanic for players. Right-clicking air while holding TNT, with string
 * in the inventory and no helmet, spends one string and one TNT to put a TNT block in the helmet
 * slot. A player wearing that helmet causes an explosion where they die. Right-clicking air with a
 * redstone torch while wearing it kills the player with a larger blast. Explosions whose entity is
 * neither a creeper nor primed TNT destroy no blocks.
 */
package com.tallarel.bukkit;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MyPlayerListener implements Listener  {
    public static Main plugin;
    

    
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player p = event.getEntity();
        // The null check must come first because an empty helmet slot yields null here.
        if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.TNT) {
            p.getWorld().createExplosion(p.getLocation(), 5.0F);
        }
    }
    

    @EventHandler
    public void onEntityExplode(EntityExplodeEvent event) {
         // An explosion with no entity fails both instanceof tests, so its block list is cleared
         // as well.
         if (!(event.getEntity() instanceof Creeper) && !(event.getEntity() instanceof TNTPrimed)) {
            event.blockList().clear();
        }
    }
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
       Player p = e.getPlayer();
                if (e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
                if (p.getItemInHand().getType() == Material.TNT) {
                    if (p.getInventory().contains(Material.STRING)) {
                    if (p.getInventory().getHelmet() == null) {
                        // Each new ItemStack has amount 1, so exactly one string and one TNT are
                        // taken.
                        p.getInventory().removeItem(new ItemStack(Material.STRING));
                        p.getInventory().removeItem(new ItemStack(Material.TNT));
                        p.getInventory().setHelmet(new ItemStack(Material.TNT));
                        p.updateInventory();
                        p.sendMessage(ChatColor.RED + "You will now explode on death!");
                    } else {
                        p.sendMessage(ChatColor.RED + "You must remove your helmet!");
                    }
                } else {
                        p.sendMessage(ChatColor.RED + "You need at least one string to attach the tnt to your head!");
                    }
                } else if (p.getItemInHand().getType() == Material.REDSTONE_TORCH_ON && e.getAction().equals(Action.RIGHT_CLICK_AIR) && p.getInventory().getHelmet() != null && p.getInventory().getHelmet().equals(new ItemStack(Material.TNT))) {
                        p.setHealth(0);
                        // Power 10 is twice the blast used on death.
                        p.getWorld().createExplosion(p.getLocation(), 10.0F);
                        
                        
                    }
                
                }
    
        }
    

        
        }

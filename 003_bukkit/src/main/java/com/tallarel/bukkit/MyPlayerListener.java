package com.tallarel.bukkit;

import java.util.Random;

import org.bukkit.Bukkit;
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

public class MyPlayerListener implements Listener {

	//The plugin instance, passed in through the constructor.
	public Main plugin;

	public MyPlayerListener(Main instance) {
		plugin = instance;
	}

	//Ok, quick lesson here. Allows this function to be registered as an event.
	//Make sure you add code in OnEnable to register this. 
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		//Now to add another function. Create a Player object so the 
		//programmer can use anything from the Player API.
		Player p = e.getEntity();

		Random r = new Random();
		// The roll is from 1 to 100 inclusive; with ExplodeChance 30, rolls 1 to 30 explode.
		int next = r.nextInt(100) + 1;
		int explodeChance = plugin.getConfig().getInt("ExplodeChance");

		// A TNT helmet marks an armed player; the null check must come first because an empty
		// helmet slot has no type.
		if(p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.TNT){
			if(explodeChance >= next){
				p.getWorld().createExplosion(p.getLocation(), 5);
				Bukkit.getServer().broadcastMessage(ChatColor.RED + p.getName() + ChatColor.BLUE + " has successfully exploded on death!");
			}else{
				Bukkit.getServer().broadcastMessage(ChatColor.RED + p.getName() + ChatColor.BLUE + " has failed to detonate on death!");
			}
		}
	}

	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e) {

		String tntDamagetoWorld = plugin.getConfig().getString("TNTDamagetoWorld");

		// Only the exact string "false" disables damage; a missing key or "False" keeps it.
		if("false".equals(tntDamagetoWorld)){
			// Creeper and primed TNT explosions still break blocks; every other source has its
			// block list emptied.
			if(!(e.getEntity() instanceof Creeper) && !(e.getEntity() instanceof TNTPrimed)){
				e.blockList().clear();
			}
		}
	}

	@EventHandler
	//Handles right clicks with TNT or a redstone torch in hand
	public void onPlayerInteract(PlayerInteractEvent e){
		//defines p as a player
		Player p = e.getPlayer();

		/*
		 * Instead of actually typing (or copying and pasting) the code to every instance,
		 * the declarations are used to help subside the problem.
		 */
		int RequiredTNT = plugin.getConfig().getInt("RequiredTNT");
		int RequiredString = plugin.getConfig().getInt("RequiredString");
		
		// Only clicks in the air count; right-clicking a block does nothing here.
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR))//make sure player right clicks the air
		{
			//Make sure, player is holding TNT
			if(p.getItemInHand().getType() == Material.TNT)
			{
				//Make sure player has the required amount of TNT
				if(p.getInventory().contains(Material.TNT, RequiredTNT)) 
				{
					//make sure player has the required amount of string
					if(p.getInventory().contains(Material.STRING, RequiredString)) 
					{
						// The helmet slot must be empty because the TNT helmet overwrites it.
						if(p.getInventory().getHelmet() == null){
							//check permission node
							if(p.hasPermission("SB.sucidebomber")){
								//remove the string and TNT from the inventory
								p.getInventory().removeItem(new ItemStack(Material.STRING, RequiredString));
								p.getInventory().removeItem(new ItemStack(Material.TNT, RequiredTNT));
								// The helmet is a new single TNT, separate from the RequiredTNT
								// removed above.
								p.getInventory().setHelmet(new ItemStack(Material.TNT));
								p.updateInventory();
								p.sendMessage(ChatColor.RED + "You will now explode on death!");
							}else{
								p.sendMessage(ChatColor.RED + "You do not have sufficient permissions!");
							}
						}else{
							p.sendMessage(ChatColor.RED + "You must remove your helmet!");
						}
					}else{
						p.sendMessage(ChatColor.RED + "You need at least " + RequiredString + " string for this action!");
					}
				}else{
					p.sendMessage(ChatColor.RED + "You need at least " + RequiredTNT + " TNT for this action!");
				}
			}else{
				// The helmet must equal a stack of one plain TNT, the form set when arming.
				if(p.getItemInHand().getType() == Material.REDSTONE_TORCH_ON 
						&& e.getAction().equals(Action.RIGHT_CLICK_AIR) && p.getInventory().getHelmet() != null 
						&& p.getInventory().getHelmet().equals(new ItemStack(Material.TNT))){
					// Killing the player fires the death handler too, which may roll a second
					// explosion.
					p.setHealth(0);
					p.getWorld().createExplosion(p.getLocation(), 5);
					
				}
			}
		}
	}
}

package com.tallarel.bukkit;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling writes defaults for any missing keys and registers the listeners; /demoman makes the
 * player who runs it the demoman.
 */
public class Main extends JavaPlugin{

	public final Logger logger = Logger.getLogger("minecraft");

	public Main plugin;
	public String demoman = new String("demoman");
	public HashMap<Player, String> map = new HashMap<Player, String>();

	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has been disabled!");
	}

	@Override
	public void onEnable() {
		this.plugin = this;

		PluginDescriptionFile pdFile = this.getDescription();
		logger.info(pdFile.getName() + " Has been Enabled!" +
				" It is currently version: " + pdFile.getVersion());

		PluginManager pm = getServer().getPluginManager();

		/*                   CONFIG PART                    */
		getConfig().options().copyDefaults(true);
		// Stored as text; the listeners compare them with the exact strings "false" and "true".
		getConfig().addDefault("TntDamagetoWorld", "false");
		getConfig().addDefault("TNTDmg", "false");
		getConfig().addDefault("Notntdamage", "true");
		// The power of the explosion where a demoman's arrow hits, and how long its target burns.
		getConfig().addDefault("ExplosionValue", 5);
		getConfig().addDefault("FireTicks", 70);
		saveConfig();

		pm.registerEvents(new EntityExplode(this, map, demoman), this);
		pm.registerEvents(new EntitySpawn(), this);
		pm.registerEvents(new PlayerInteract(this, map, demoman), this);
		pm.registerEvents(new ProjectileHit(this, map, demoman), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// demoman is the one command; only a player can be put in the map, and the console is told so.
		if(sender instanceof Player){
			map.put((Player) sender, demoman);
			sender.sendMessage(ChatColor.RED + "You are now the demoman!");
		}else{
			sender.sendMessage(ChatColor.RED + "Only a player can become the demoman!");
		}
		return true;
	}
}

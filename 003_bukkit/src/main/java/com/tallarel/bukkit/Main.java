package com.tallarel.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling writes defaults for any missing keys and registers the listener; disabling only logs.
 */
public class Main extends JavaPlugin{

	public final Logger logger = Logger.getLogger("minecraft");           //The Logger is used to report information to
                                                                              //both the console and server logs

	public Main plugin;				
	public MyPlayerListener MPL;

	@Override
	public void onDisable(){
		//Description file holds the plugin's name and version
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has been disabled!");
	}

	@Override
	public void onEnable() {	                               	 //Occurs when the plugin is enabled.
		this.plugin = this;										//This plugin	

		// Description file holds the plugin's name and version.
		PluginDescriptionFile pdFile = this.getDescription();

		/*
		 * We use the Logger to print out a message on console so 
		 * the server knows the plugin is enabled. Standard function.
		 */
		logger.info(pdFile.getName() + " Has been Enabled!" +
				" It is currently version: " + pdFile.getVersion());

		/*
		 *Creates an object called pm of PluginManager. 
		 *A Bukkit Plugin Manager controls all plugins on the Bukkit.
		 *Will be used to register events.
		 */
		PluginManager pm = getServer().getPluginManager();
		
		/*                   CONFIG PART                    */
		
		/*with this function, you can repair the file if anything were taken out.
		 * essentially, it is like the "delete config file", but instead only 
		 * adds the parts deleted.
		 */
		getConfig().options().copyDefaults(true);
		
		//Add the defaults
		getConfig().addDefault("RequiredString", 1);
		// Each of RequiredTNT and RequiredString is both the minimum checked and the amount taken
		// from the inventory.
		getConfig().addDefault("RequiredTNT", 1);
		// Stored as text; the listener compares it with the exact string "false", so any other
		// value leaves block damage on.
		getConfig().addDefault("TNTDamagetoWorld", "true");
		// A percentage compared against a roll from 1 to 100, so 50 explodes about half the time,
		// 0 never and 100 always.
		getConfig().addDefault("ExplodeChance", 50);
		getConfig().getDefaults();
		
		//Write the config, including the defaults, to disk.
		saveConfig();

		/*
		 * Registers the events handled by the listener class.
		 */
		MPL = new MyPlayerListener(this);
		// The listener reads the config on every event, so edited values apply without
		// re-registering.
		pm.registerEvents(MPL, this);

	}
}

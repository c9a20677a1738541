/*
 * Logs the plug-in's name and version and hands four new listeners to the server's plugin manager.
 * Of the four, only ProjectileHit is given the plug-in.
 */
package com.tallarel.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling registers the listeners; disabling only logs.
 */
public class Main extends JavaPlugin{

	public final Logger logger = Logger.getLogger("minecraft");

	/**
	 * Set to this instance in onEnable, so it stays null until the server enables the plug-in.
	 */
	public Main plugin;

	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has been disabled!");
	}

	@Override
	public void onEnable() {
		this.plugin = this;

		PluginDescriptionFile pdFile = this.getDescription();
		// The name and version come from the description the server read from plugin.yml.
		logger.info(pdFile.getName() + " Has been Enabled!" +
				" It is currently version: " + pdFile.getVersion());

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new EntityExplode(), this);
		pm.registerEvents(new EntitySpawn(), this);
		pm.registerEvents(new PlayerInteract(), this);
		pm.registerEvents(new ProjectileHit(this), this);
	}
}

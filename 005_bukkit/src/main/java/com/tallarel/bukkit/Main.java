/*
 * Logs the plug-in's name and version on enable, then builds one MyPlayerListener, keeps it in MPL
 * and registers it with the server's plugin manager.
 */
package com.tallarel.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling registers the listener; disabling only logs.
 */
public class Main extends JavaPlugin{

	public final Logger logger = Logger.getLogger("minecraft");

	public Main plugin;
	/**
	 * Null until onEnable, and replaced by a new listener on each enable.
	 */
	public MyPlayerListener MPL;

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
		MPL = new MyPlayerListener();
		pm.registerEvents(MPL, this);
	}
}

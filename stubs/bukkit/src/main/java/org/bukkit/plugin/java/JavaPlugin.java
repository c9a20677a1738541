// Bukkit plug-in base stand-in: loading from plugin.yml, and config.yml settings.
package org.bukkit.plugin.java;

import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private PluginDescriptionFile description;
	private FileConfiguration config;

	// Creates the main class that the plugin.yml on the class path names.
	public static JavaPlugin load() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(
				new Yaml().load(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		return plugin;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Unlike Bukkit, no config.yml packed with the plugin is read as defaults here.
			config = new FileConfiguration(Path.of("plugins", description.getName(), "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		// A failed write throws here, where Bukkit logs it.
		getConfig().save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}

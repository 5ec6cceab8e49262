// Stand-in for the Bukkit API: the plug-in base class that StandInServer loads.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	File dataFolder;
	StandInServer server;
	private FileConfiguration config;

	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}

	public StandInServer getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	/**
	 * A failed save throws here, unlike Bukkit's saveConfig, which logs the error and returns.
	 */
	public void saveConfig() {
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

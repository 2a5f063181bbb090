// Stand-in for Bukkit's JavaPlugin: a loaded plug-in's server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public final void initialize(Server server, PluginDescriptionFile description, File dataFolder)
	{
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		reloadConfig();
	}

	public abstract void onEnable();
	public abstract void onDisable();
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return dataFolder; }
	public FileConfiguration getConfig() { return config; }

	public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml")); }
	/**
	 * Unlike Bukkit's save, this does not create a missing data folder.
	 */
	public void saveConfig() { config.save(new File(dataFolder, "config.yml")); }
}

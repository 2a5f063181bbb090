// Stand-in for Bukkit's PluginDescriptionFile: the name plugin.yml gives.
package org.bukkit.plugin;

/**
 * Holds only the name, unlike Bukkit's, which carries every plugin.yml field.
 */
public record PluginDescriptionFile(String getName) {}

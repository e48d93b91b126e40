/*
 * Reads a YAML file into a YamlConfiguration through Bukkit's static loader.
 */
package me.quanebex.matrix;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigLoader {

	public static YamlConfiguration load(File file) {
		return YamlConfiguration.loadConfiguration(file);
	}
}

/*
 * Wraps one YAML file in the plugin's data folder. The constructor resolves the path and loads it,
 * first copying the bundled default resource when the file does not exist yet. loadConfig can be
 * called again later to reread the file from disk, and saveConfig writes the in-memory
 * configuration back. A save that fails only prints the error and does not throw. A separate
 * static helper XOR-transforms strings, and equality and hashing combine the file, the loaded
 * configuration and the file name.
 */
package me.quanebex.matrix;

import java.io.File;
import java.io.IOException;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.configuration.file.YamlConfiguration;

@Getter
@Setter
public class ConfigFile {

	private String fileName;
	private File file;
	private YamlConfiguration config;
	
	public ConfigFile(String fileName) {
		this.fileName = fileName;
		this.file = new File(Matrix.getInstance().getDataFolder(),fileName);
		// Must run after file is assigned, since loadConfig checks whether that path exists.
		loadConfig();
	}
	
	public void loadConfig() {
		if(!this.file.exists()) {
			// Only reached when the file is missing, so the false flag never overwrites user
			// edits.
			Matrix.getInstance().saveResource(fileName, false);
		}
		this.config = ConfigLoader.load(file);
	}
	
	// Walks the string from its end, alternating between two XOR keys
	public static String xorString(String data) {
		// Which key a character gets depends on its distance from the end: for length 3, index 2
		// uses 56, index 1 uses 78 and index 0 uses 56. Running the output through again restores
		// the input, and an empty string returns empty.
		int firstKey = 56;
		int secondKey = 78;
	        final int length = data.length();
	        final char[] array = new char[length];
	        int n = length - 1;
	        while (n >= 0) {
	            array[n] = (char)(data.charAt(n) ^ firstKey);
	            --n;
	            // Stops odd-length strings after index 0, so index -1 is never read.
	            if (n < 0) {
	                break;
	            }
	            array[n] = (char)(data.charAt(n) ^ secondKey);
	            --n;
	        }
	        return new String(array);
	}
	
	public void saveConfig() {
		try {
			this.config.save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ConfigFile)) {
			return false;
		}
		ConfigFile other = (ConfigFile) o;
		// Lets a subclass refuse equality in both directions, keeping equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		File thisFile = getFile();
		File otherFile = other.getFile();
		if (thisFile == null ? otherFile != null : !thisFile.equals(otherFile)) {
			return false;
		}
		YamlConfiguration thisConfig = getConfig();
		YamlConfiguration otherConfig = other.getConfig();
		if (thisConfig == null ? otherConfig != null : !thisConfig.equals(otherConfig)) {
			return false;
		}
		String thisFileName = getFileName();
		String otherFileName = other.getFileName();
		return thisFileName == null ? otherFileName == null : thisFileName.equals(otherFileName);
	}

	public boolean canEqual(Object other) {
		return other instanceof ConfigFile;
	}

	@Override
	public int hashCode() {
		int result = 1;
		File thisFile = getFile();
		// Uses 59 as the multiplier and 43 for a null field, so null fields still change the hash.
		result = result * 59 + (thisFile == null ? 43 : thisFile.hashCode());
		YamlConfiguration thisConfig = getConfig();
		result = result * 59 + (thisConfig == null ? 43 : thisConfig.hashCode());
		String thisFileName = getFileName();
		result = result * 59 + (thisFileName == null ? 43 : thisFileName.hashCode());
		return result;
	}
}

// Stand-in for the Bukkit API (not the real server): values by key, loaded and saved with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null) {
                config.values.putAll(loaded);
            }
        } catch (IOException e) {
            // Bukkit's loader returns an empty configuration when the file can't be read, logging
            // most failures, whereas this stub throws.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public void save(File file) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            new Yaml().dump(values, writer);
        }
    }

    /**
     * Bukkit reads dots in a path as nested sections; this stub does not.
     */
    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}

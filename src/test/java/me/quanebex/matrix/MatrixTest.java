/*
 * Tests the config file. Enabling copies the bundled config.yml when none exists and keeps an
 * existing one, and a saved value survives a reload.
 */
package me.quanebex.matrix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class MatrixTest {

    /**
     * This path is resolved against the working directory of the test run.
     */
    private final Path config = Paths.get("plugins", "Matrix", "config.yml");

    @Test
    void enablingWritesTheBundledConfigAndLeavesAnExistingOneAlone() throws Exception {
        Files.deleteIfExists(config);
        Bukkit.enablePlugin();
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config));

        // The second enable must read this file instead of overwriting it. SnakeYAML loads 1 as an
        // Integer, which matches the expected value.
        Files.write(config, "kept: 1\n".getBytes());
        Bukkit.enablePlugin();
        assertEquals(1, Matrix.getInstance().getConfigFile().getConfig().get("kept"));
    }

    @Test
    void aSavedValueIsThereWhenLoadedAgain() throws Exception {
        Bukkit.enablePlugin();
        ConfigFile configFile = Matrix.getInstance().getConfigFile();
        configFile.getConfig().set("limit", 5);
        configFile.saveConfig();
        configFile.loadConfig();
        assertEquals(5, configFile.getConfig().get("limit"));
    }
}

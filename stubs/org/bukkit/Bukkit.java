// Stand-in for the Bukkit API (not the real server): only what the plug-in, the example and the tests call.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static PluginManager pluginManager;
    private static Map<UUID, Player> players;
    private static List<BukkitRunnable> mainThreadTasks;
    private static ScheduledExecutorService asyncScheduler;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        // The holder and title are ignored in this stub; Bukkit keeps both with the inventory.
        return new Inventory(size);
    }

    public static Player getPlayer(UUID uuid) {
        return players.get(uuid);
    }

    public static String getBukkitVersion() {
        // A fixed string in this stub; Bukkit reports the running server's version.
        return "1.8.8-R0.1-SNAPSHOT";
    }

    /** Host side: starts a new server and enables the plug-in that plugin.yml names. */
    public static void enablePlugin() throws ReflectiveOperationException {
        if (asyncScheduler != null) {
            asyncScheduler.shutdownNow();
        }
        pluginManager = new PluginManager();
        players = new HashMap<>();
        mainThreadTasks = new ArrayList<>();
        asyncScheduler = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "Server async");
            thread.setDaemon(true);
            return thread;
        });
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Host side: brings a new player online. */
    public static Player addPlayer() {
        Player player = new Player(UUID.randomUUID());
        players.put(player.getUniqueId(), player);
        return player;
    }

    /** Host side: one server tick, which runs the main-thread tasks that are due. */
    public static void tick() {
        for (BukkitRunnable task : new ArrayList<>(mainThreadTasks)) {
            task.onTick();
        }
    }

    /** For BukkitRunnable: a main-thread timer, run on the host's ticks. */
    public static void scheduleOnMainThread(BukkitRunnable task) {
        mainThreadTasks.add(task);
    }

    /** For BukkitRunnable: the background timers. */
    public static ScheduledExecutorService getAsyncScheduler() {
        return asyncScheduler;
    }
}

/*
 * Plug-in entry point: enabling publishes the static instance, builds the config, menu registry
 * and trackers, and starts the menu update task each tick.
 */
package me.quanebex.matrix;

import lombok.Getter;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class Matrix extends JavaPlugin {

    @Getter
    private static Matrix instance;
    private ConfigFile configFile;
    private MenuRegistry menuRegistry;
    private PlayerMoveTracker playerMoveTracker;
    private RecentBlockTracker recentBlockTracker;

    @Override
    public void onEnable() {
        // This must come first, because the MenuRegistry constructor registers its listeners
        // through Matrix.getInstance().
        instance = this;
        configFile = new ConfigFile("config.yml");
        menuRegistry = new MenuRegistry();
        playerMoveTracker = new PlayerMoveTracker();
        recentBlockTracker = new RecentBlockTracker();
        new MenuUpdateTask(menuRegistry).runTaskTimer(this, 0, 1);
    }
}

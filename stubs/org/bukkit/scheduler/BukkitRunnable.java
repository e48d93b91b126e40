// Stand-in for the Bukkit API (not the real server): only what the plug-in calls.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private long ticksLeft;
    private long period;

    /** Runs on the main thread after delay ticks, then every period ticks. */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        // The plugin argument is ignored, and Bukkit also rejects rescheduling a task.
        this.ticksLeft = delay;
        this.period = period;
        Bukkit.scheduleOnMainThread(this);
    }

    /** Runs on a background thread after delay ticks, then every period ticks, 50 ms a tick. */
    public void runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        Bukkit.getAsyncScheduler().scheduleAtFixedRate(this, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    /** Host side: called on each server tick of a main-thread timer. */
    public void onTick() {
        if (--ticksLeft <= 0) {
            ticksLeft = period;
            run();
        }
    }
}

/*
 * Periodic Bukkit task that advances the threshold state of every open menu session and picks a
 * threshold for each one. For each session in the registry, each ConfigOwner's ThresholdState is
 * first updated with that owner's step. Its level is then checked against the keys of the owner's
 * thresholds map to choose the threshold value to store.
 */
package me.quanebex.matrix;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.scheduler.BukkitRunnable;

public class MenuUpdateTask extends BukkitRunnable {

    private MenuRegistry registry;

    @Override
    public void run() {
        for(MenuSession session : registry.getSessions().values()) {
            for(Map.Entry<ConfigOwner, ThresholdState> entry : session.getStateHolder().getStates().entrySet()) {
                entry.getValue().update(entry.getKey().getStep());

                ThresholdState state = entry.getValue();
                // The level is read after update, so the checks below use the newly advanced
                // value.
                int level = state.getLevel();

                // Every threshold reached is applied in turn; none reached resets to 0
                boolean selected = false;
                Iterator<? extends Map.Entry<Integer, ?>> thresholdIterator = entry.getKey().getThresholds().entrySet().iterator();
                // Keys are visited in the thresholds map's own iteration order, so which reached
                // key is set last depends on that map. For example, with level 7 and keys 5 and
                // 10, only 5 is set.
                while(thresholdIterator.hasNext()) {
                    Map.Entry<Integer, ?> threshold = thresholdIterator.next();
                    if(level >= threshold.getKey()) {
                        state.setThreshold(threshold.getKey());

                        selected = true;
                    }
                }
                if(!selected) {
                    state.setThreshold(0);
                }
            }
        }
    }

    /**
     * The registry must be non-null before the task first runs, because run dereferences it
     * straight away.
     */
    public MenuUpdateTask(MenuRegistry registry) {
        this.registry = registry;
    }
}

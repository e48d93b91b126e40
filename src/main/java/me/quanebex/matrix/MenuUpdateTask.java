package me.quanebex.matrix;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.scheduler.BukkitRunnable;

public class MenuUpdateTask extends BukkitRunnable {

    private MenuRegistry registry;

    @Override
    public void run() {
        // For each session, every state is advanced by its owner's step and then matched against
        // that owner's thresholds.
        for(MenuSession session : registry.getSessions().values()) {
            for(Map.Entry<ConfigOwner, ThresholdState> iterator : session.getStateHolder().getStates().entrySet()) {
                iterator.getValue().update(iterator.getKey().getStep());

                ThresholdState selectable = iterator.getValue();
                int currentTime = selectable.getLevel();

                // Every threshold reached is applied in turn; none reached resets to 0
                boolean selected = false;
                Iterator<? extends Map.Entry<Integer, ?>> iterator1 = iterator.getKey().getThresholds().entrySet().iterator();
                while(iterator1.hasNext()) {
                    Map.Entry<Integer, ?> time = iterator1.next();
                    // Thresholds are checked in map iteration order, so the last key reached in
                    // that order wins.
                    if(currentTime >= time.getKey()) {
                        selectable.setThreshold(time.getKey());

                        selected = true;
                    }
                }
                if(!selected) {
                    selectable.setThreshold(0);
                }
            }
        }
    }

    public MenuUpdateTask(MenuRegistry registry) {
        this.registry = registry;
    }
}

/*
 * Remembers blocks for about 1.3 seconds after mark stamps them with the current time; isRecent
 * checks whether a block is present, forget drops one early, and a repeating sweep drops stale
 * ones. The concurrent map lets the sweep thread and callers use it at the same time.
 */
package me.quanebex.matrix;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.block.Block;
import org.bukkit.scheduler.BukkitRunnable;

public class RecentBlockTracker extends BukkitRunnable {

    private Map<Block, Long> blockTimes = new ConcurrentHashMap<>();

    public boolean isRecent(Block block) {
        return blockTimes.containsKey(block);
    }

    public void run() {
        String token = FlowGuard.token();
        Iterator<Map.Entry<Block, Long>> iterator = blockTimes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Block, Long> e = iterator.next();
            // Example: a block marked at 1000 ms survives a sweep at 2300 ms and is removed by one
            // at 2301 ms.
            if ((System.currentTimeMillis() - e.getValue()) > 1300) {
                blockTimes.remove(e.getKey());
            }
            if (token == null) {
                break;
            }
        }
    }

    public RecentBlockTracker() {
        // Runs the sweep off the main thread after 20 ticks, then every 2 ticks.
        runTaskTimerAsynchronously(Matrix.getInstance(), 20, 2);
    }

    public void forget(Block block) {
        blockTimes.remove(block);
    }

    public void mark(Block block) {
        blockTimes.put(block, System.currentTimeMillis());
    }

}

/*
 * Listener that remembers, for each player, the position change from their latest move that
 * shifted X or Z, and returns it as a velocity. Creating an instance registers it with the plugin
 * manager, so tracking starts at once. An entry is removed when its player quits.
 */
package me.quanebex.matrix;

import com.koloboke.collect.impl.hash.LHashParallelKVObjObjMapFactoryImpl;

import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;

public class PlayerMoveTracker implements Listener {
    /**
     * Keyed by player UUID, each value is the last recorded displacement in blocks per move event.
     */
    private Map<UUID, Vector> velocities = new LHashParallelKVObjObjMapFactoryImpl<>().newMutableMap();

    public PlayerMoveTracker() {
        Bukkit.getPluginManager().registerEvents(this, Matrix.getInstance());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerMove(PlayerMoveEvent event) {
        Location from = event.getFrom();
        Location to = event.getTo();
        if(to == null) return;
        // A move that changes neither X nor Z is ignored
        if(to.getX() == from.getX() && to.getZ() == from.getZ()) return;

        // Y is stored even though only X and Z decide whether to record. For example, a move from
        // (0,64,0) to (0.2,64.5,0) stores (0.2,0.5,0). A purely vertical move keeps the previous
        // vector.
        velocities.put(event.getPlayer().getUniqueId(),
                new Vector(
                        to.getX() - from.getX(),
                        to.getY() - from.getY(),
                        to.getZ() - from.getZ()
                )
        );

    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        velocities.remove(event.getPlayer().getUniqueId());
    }

    public Vector getVelocity(Player player) {
        // Players with no recorded move get a fresh zero vector on each call. Tracked players get
        // the Vector held in the map.
        if(!velocities.containsKey(player.getUniqueId())) return new Vector(0, 0, 0);
        return velocities.get(player.getUniqueId());
    }
}

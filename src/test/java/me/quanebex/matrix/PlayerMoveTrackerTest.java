/*
 * Tests that the move tracker records a player's velocity from move events and forgets it when the
 * player quits.
 */
package me.quanebex.matrix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class PlayerMoveTrackerTest {

    @Test
    void straightMovesAreRecordedAndAQuitForgetsThePlayer() throws Exception {
        Bukkit.enablePlugin();
        PlayerMoveTracker tracker = Matrix.getInstance().getPlayerMoveTracker();
        Player player = Bukkit.addPlayer();
        Location start = new Location(0, 64, 0);

        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, start, new Location(2, 64, 0)));
        // The expected velocity is the destination minus the start, so (2,64,0) minus (0,64,0)
        // gives (2,0,0).
        assertEquals(new Vector(2, 0, 0), tracker.getVelocity(player));

        // A move with no destination and a purely vertical move are both expected to leave the
        // recorded velocity unchanged.
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, start, null));
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, start, new Location(0, 65, 0)));
        assertEquals(new Vector(2, 0, 0), tracker.getVelocity(player));

        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        // After a quit, the tracker gives a zero vector for the player.
        assertEquals(new Vector(0, 0, 0), tracker.getVelocity(player));
    }
}

/*
 * Tests per-player permission overrides, the timed recent-block tracker, the entity-type filter,
 * SubCommand equality, and VectorPair equality and distance. Tests that need plug-in state first
 * start a fresh server with Bukkit.enablePlugin.
 */
package me.quanebex.matrix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class ChecksTest {

    /**
     * A minimal concrete SubCommand whose bodies stay empty, since only equals and hashCode are
     * exercised.
     */
    static class Help extends SubCommand {
        Help(String usage) {
            super("help", "Shows help", "matrix.help", usage);
        }

        @Override
        public void execute(CommandSender sender, String[] args) {
        }

        @Override
        public List<String> tabComplete() {
            return null;
        }
    }

    /**
     * It has the same strings as a Help built with "/matrix help" but a different class, so the
     * test can show that equality ignores the runtime class.
     */
    static class HelpAlias extends Help {
        HelpAlias() {
            super("/matrix help");
        }
    }

    @Test
    void aPermissionSetOnThePlayerPermissionsWinsOverThePlayersOwn() throws Exception {
        Bukkit.enablePlugin();
        Player player = Bukkit.addPlayer();
        // The player grants alerts and admin directly, and the overrides below deny alerts and add
        // bypass.
        player.addPermission("matrix.alerts");
        player.addPermission("matrix.admin");
        PlayerPermissions permissions = new PlayerPermissions(player.getUniqueId());
        permissions.setPermission("matrix.alerts", false);
        permissions.setPermission("matrix.bypass", true);
        // The override beats the player's own grant, admin is never overridden and so falls back
        // to the player, and other is granted nowhere.
        assertFalse(permissions.hasPermission("matrix.alerts"));
        assertTrue(permissions.hasPermission("matrix.bypass"));
        assertTrue(permissions.hasPermission("matrix.admin"));
        assertFalse(permissions.hasPermission("matrix.other"));

        // No player with this UUID is online, so Bukkit.getPlayer gives null, yet the explicit
        // override is still expected to answer.
        PlayerPermissions offline = new PlayerPermissions(UUID.randomUUID());
        offline.setPermission("matrix.bypass", true);
        assertTrue(offline.hasPermission("matrix.bypass"));
    }

    @Test
    void aMarkedBlockIsRecentUntilForgottenOrOlderThan1300Milliseconds() throws Exception {
        Bukkit.enablePlugin();
        RecentBlockTracker tracker = Matrix.getInstance().getRecentBlockTracker();
        // These are three separate anonymous blocks, each equal only to itself.
        Block old = new Block() { };
        Block forgotten = new Block() { };
        Block fresh = new Block() { };
        tracker.mark(old);
        tracker.mark(forgotten);
        tracker.forget(forgotten);
        assertTrue(tracker.isRecent(old));
        assertFalse(tracker.isRecent(forgotten));

        // Timeline: old is marked near 0 ms, fresh near 1000 ms, and the check runs near 2000 ms.
        // Old is then about 2000 ms old, past 1300, while fresh is about 1000 ms old, within it,
        // which leaves roughly 300 ms of slack each way.
        Thread.sleep(1000);
        tracker.mark(fresh);
        Thread.sleep(1000);
        assertFalse(tracker.isRecent(old));
        assertTrue(tracker.isRecent(fresh));
    }

    @Test
    void onlyListedEntityTypesPass() {
        assertTrue(EntityFilter.isAllowed(EntityType.ZOMBIE));
        assertFalse(EntityFilter.isAllowed(EntityType.CREEPER));
    }

    @Test
    void subcommandsWithTheSameStringsAreEqualWhateverTheirClass() {
        Help help = new Help("/matrix help");
        assertEquals(help, new HelpAlias());
        assertEquals(help.hashCode(), new HelpAlias().hashCode());
        // This one differs only in the last constructor string, and that alone breaks equality.
        assertNotEquals(help, new Help("/matrix ?"));
        assertNotEquals(help, "help");
    }

    @Test
    void vectorPairsCompareAllThreeFieldsAndMeasureTheirDistance() {
        VectorPair pair = new VectorPair(new Vector(0, 0, 0), new Vector(3, 4, 0), true);
        VectorPair same = new VectorPair(new Vector(0, 0, 0), new Vector(3, 4, 0), true);
        assertEquals(pair, same);
        assertEquals(pair.hashCode(), same.hashCode());
        // Changing just the flag, or on the next line just the first vector's z, breaks equality.
        assertNotEquals(pair, new VectorPair(new Vector(0, 0, 0), new Vector(3, 4, 0), false));
        assertNotEquals(pair, new VectorPair(new Vector(0, 0, 1), new Vector(3, 4, 0), true));
        // The distance from (0,0,0) to (3,4,0) is sqrt(9 + 16) = 5.
        assertEquals(5, pair.measure(), 1e-9);
    }
}

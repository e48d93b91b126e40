/*
 * Tests menus against the plug-in's MenuRegistry: opening, clicking and going back, and the growth
 * of session states on each tick. Each test gets a fresh server and therefore a new registry.
 */
package me.quanebex.matrix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest {

    /**
     * It counts opens and remembers the last clicked slot, with -1 meaning none.
     */
    static class TestMenu extends PlayerMenu {
        int opened;
        int clickedSlot = -1;

        TestMenu(Player player) {
            super(player, "&aTest", 9);
        }

        @Override
        public void onOpen() {
            opened++;
        }

        @Override
        public void onSlotClick(int clickedSlot) {
            this.clickedSlot = clickedSlot;
        }
    }

    private Player player;
    private MenuRegistry registry;

    @BeforeEach
    void start() throws Exception {
        Bukkit.enablePlugin();
        player = Bukkit.addPlayer();
        registry = Matrix.getInstance().getMenuRegistry();
    }

    /**
     * The event goes through the plugin manager so that the registry's handler sees it, and it is
     * returned so the test can read the cancellation.
     */
    private InventoryClickEvent click(TestMenu menu, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(menu.getInventory(), slot);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    void aMenuOpensTakesClicksAndLeavesOnGoBack() {
        TestMenu menu = new TestMenu(player);
        // show opens the inventory, which fires InventoryOpenEvent, so the registry calls onOpen
        // once.
        menu.show();
        assertSame(menu.getInventory(), player.getOpenInventory());
        assertEquals(1, menu.opened);

        assertTrue(click(menu, 4).isCancelled());
        assertEquals(4, menu.clickedSlot);

        // After goBack the menu is expected to be unregistered: its clicks are not cancelled and
        // clickedSlot stays 4. Because that was the player's last menu, the session is removed
        // too.
        menu.goBack();
        assertFalse(click(menu, 2).isCancelled());
        assertEquals(4, menu.clickedSlot);
        assertFalse(registry.getSessions().containsKey(player.getUniqueId()));
    }

    @Test
    void aTickGrowsEachStateAndSetsTheHighestThresholdReached() {
        // Constructing the menu registers it, which creates the session read on the next line.
        new TestMenu(player);
        Map<ConfigOwner, ThresholdState> states = registry.getSessions().get(player.getUniqueId()).getStateHolder().getStates();
        // A HashMap gives these keys as 17, 5, 40
        Map<Integer, String> thresholds = new HashMap<>();
        thresholds.put(5, "low");
        thresholds.put(17, "middle");
        thresholds.put(40, "high");
        ThresholdState fast = new ThresholdState();
        ThresholdState slow = new ThresholdState();
        slow.setThreshold(9);
        states.put(new ConfigOwner(5, thresholds), fast);
        states.put(new ConfigOwner(1, thresholds), slow);

        // Over four ticks, fast reaches 20, and checked in ascending order 5 then 17, the highest
        // threshold it reaches is 17. Slow reaches only 4, below every threshold, so its preset 9
        // is reset to 0.
        for (int tick = 0; tick < 4; tick++) {
            Bukkit.tick();
        }
        assertEquals(20, fast.getLevel());
        assertEquals(17, fast.getThreshold());
        assertEquals(4, slow.getLevel());
        assertEquals(0, slow.getThreshold());
    }
}

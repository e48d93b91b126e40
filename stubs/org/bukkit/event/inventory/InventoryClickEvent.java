// Stand-in for the Bukkit API (not the real server).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

    private final Inventory inventory;
    private final int rawSlot;
    private boolean cancelled;

    /**
     * Bukkit's constructor takes a view, slot type, click and action instead.
     */
    public InventoryClickEvent(Inventory inventory, int rawSlot) {
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}

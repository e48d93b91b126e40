// Stand-in for the Bukkit API (not the real server): an online player, made by Bukkit.addPlayer.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

public class Player {

    private final UUID uniqueId;
    private final Set<String> permissions = new HashSet<>();
    private Inventory openInventory;

    public Player(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /** Host side: grants a permission. */
    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(this, inventory));
    }

    public void closeInventory() {
        // No InventoryCloseEvent fires here, unlike Bukkit, which fires one.
        openInventory = null;
    }

    /** Host side: the inventory open now, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}

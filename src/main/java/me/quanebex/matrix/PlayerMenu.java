/*
 * Abstract base for a chest-style inventory menu that belongs to one player. The constructor
 * builds the Bukkit inventory from the title and size and registers the menu with the plugin's
 * menu registry. show swaps whatever the player has open for this inventory, and goBack closes it
 * and removes the menu from the registry. Subclasses supply onOpen and onSlotClick.
 */
package me.quanebex.matrix;

import lombok.Getter;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public abstract class PlayerMenu {
    @Getter
    private String title;
    @Getter
    private Inventory inventory;
    @Getter
    private int size;
    @Getter
    private Player player;

    public void show() {
        // Closing first replaces any view the player already has open.
        player.closeInventory();
        player.openInventory(inventory);
    }

    public void goBack() {
        player.closeInventory();

        // This only closes and unregisters the menu; no earlier menu is reopened here.
        Matrix.getInstance().getMenuRegistry().unregisterMenu(this);
    }

    public abstract void onOpen();

    public abstract void onSlotClick(int clickedSlot);

    public PlayerMenu(Player player, String title, int size) {
        this.player = player;
        this.title = title;
        this.size = size;

        // '&' colour codes in the title are translated. The inventory is created with no holder,
        // and Bukkit expects a size that is a multiple of 9.
        this.inventory = Bukkit.createInventory(null, size, ChatColor.translateAlternateColorCodes('&', title));

        // The registry receives this object before any subclass constructor body has run, so
        // subclass fields are still unset at that moment.
        Matrix.getInstance().getMenuRegistry().registerMenu(this);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using a multiplier of 31, with null
        // fields adding 0. This keeps equal menus hashing alike.
        int result = 0;
        result = 31 * result + ((player == null) ? 0 : player.hashCode());
        result = 31 * result + ((inventory == null) ? 0 : inventory.hashCode());
        result = 31 * result + ((title == null) ? 0 : title.hashCode());
        return 31 * result + size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlayerMenu other = (PlayerMenu) o;
        // Size is compared first because it is the cheapest check.
        if (this.size != other.size) return false;
        if (this.player == null) {
            if (other.player != null) return false;
        } else if (!this.player.equals(other.player)) return false;
        if (this.inventory == null) {
            if (other.inventory != null) return false;
        } else if (!this.inventory.equals(other.inventory)) return false;
        if (this.title == null) {
            return other.title == null;
        } else return this.title.equals(other.title);
    }
}

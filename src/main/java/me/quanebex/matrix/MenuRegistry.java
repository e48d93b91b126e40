package me.quanebex.matrix;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;
import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

/**
 * Holds the registered menus by their inventory, and a session for each player who has one.
 */
public class MenuRegistry implements Listener {

    private Map<Inventory, PlayerMenu> menus = new HashMap<>();
    @Getter
    private Map<UUID, MenuSession> sessions = new HashMap<>();

    public MenuRegistry() {
        // Registers in the constructor, so a registry can only be built after Matrix has set its
        // instance.
        Bukkit.getPluginManager().registerEvents(this, Matrix.getInstance());
    }

    public void registerMenu(PlayerMenu menu) {
        menus.put(menu.getInventory(), menu);
        // One session per player however many menus they hold; a session that already exists is
        // kept, with its states.
        sessions.computeIfAbsent(menu.getPlayer().getUniqueId(), uuid -> new MenuSession());
    }

    /**
     * A menu that was never registered still drops the player's session when no other menu of
     * theirs remains.
     */
    public void unregisterMenu(PlayerMenu menu) {
        menus.remove(menu.getInventory());
        // The session goes with the player's last menu.
        UUID uuid = menu.getPlayer().getUniqueId();
        if (menus.values().stream().noneMatch(other -> other.getPlayer().getUniqueId().equals(uuid))) {
            sessions.remove(uuid);
        }
    }

    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent event) {
        PlayerMenu menu = menus.get(event.getInventory());
        if (menu != null) {
            // Inventories that are not registered menus are ignored.
            menu.onOpen();
        }
    }

    /**
     * A click in a menu moves no item: it is cancelled and handed to the menu.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        PlayerMenu menu = menus.get(event.getInventory());
        if (menu != null) {
            // In Bukkit the event's inventory is the top one, so clicks in the player's own
            // inventory below the menu also land here, with raw slots at or past the menu's size.
            event.setCancelled(true);
            menu.onSlotClick(event.getRawSlot());
        }
    }
}

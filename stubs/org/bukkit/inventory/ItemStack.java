// Stand-in for the Bukkit API (not the real server): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy: edits count once set back with setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }

    /** Refuses a level outside the enchantment's range. */
    public void addEnchantment(Enchantment enchantment, int level) {
        // This stub checks only the level range, whereas Bukkit also throws when the enchantment
        // cannot be applied to this item.
        if (level < enchantment.getStartLevel() || level > enchantment.getMaxLevel()) {
            throw new IllegalArgumentException("Enchantment level is either too low or too high");
        }
        enchantments.put(enchantment, level);
    }

    public void addEnchantments(Map<Enchantment, Integer> enchantments) {
        enchantments.forEach(this::addEnchantment);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}

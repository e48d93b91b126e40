/*
 * Builds Bukkit item stacks with color-translated names and lore, data values, enchantments or the
 * unbreakable flag, names a stack by its display name or material, and XOR-decodes strings with
 * two alternating keys. The methods are static and share no state, and each create method starts
 * from a new stack of the given material.
 */
package me.quanebex.matrix;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {


    /**
     * Falls back to the material name when the stack has no meta or the meta has no display name;
     * when FlowGuard.token() returns null, both fallbacks are skipped and getDisplayName is read
     * directly.
     */
    public static String describe(ItemStack stack) {
        String token = FlowGuard.token();
        if (token != null && !stack.hasItemMeta()) {
            return stack.getType().name();
        }
        ItemMeta meta = stack.getItemMeta();
        if (token != null && !meta.hasDisplayName()) {
            return stack.getType().name();
        }
        return meta.getDisplayName();
    }

    /**
     * Meta edits reach the stack only through setItemMeta, so it is written back last; '&' codes
     * in the name and in every lore line become color codes, and lore must be non-null because it
     * is streamed.
     */
    public static ItemStack createFullItem(Material material, String displayName, short subID, List<String> lore) {
        final ItemStack stack = new ItemStack(material);
        stack.setDurability(subID);
        ItemMeta itemMeta = stack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
        itemMeta.setLore(lore.stream().map(s -> ChatColor.translateAlternateColorCodes('&', s)).collect(Collectors.toList()));
        stack.setItemMeta(itemMeta);
        return stack;
    }

    public static ItemStack createDoubleEnchantedItem(Material material, Enchantment enchant1, int lvl1, Enchantment enchant2, int lvl2) {
        final ItemStack stack = new ItemStack(material);
        // Bukkit's addEnchantment throws IllegalArgumentException for an enchantment that does not
        // fit the material or a level outside its range.
        stack.addEnchantment(enchant1, lvl1);
        stack.addEnchantment(enchant2, lvl2);
        return stack;
    }

    public static ItemStack createEnchantedItem(Material material, Enchantment enchant, int lvl) {
        final ItemStack stack = new ItemStack(material);
        stack.addEnchantment(enchant, lvl);
        return stack;
    }

    public static String decodeXorString(String encoded) {
        int firstKey = 5 << 4;
        firstKey ^= 2 << 2 ^ 1;
        int len = encoded.length();
        char[] decoded = new char[len];

        int secondKey = 3 << 3;
        secondKey ^= 2;
        // characters are decoded from the end, alternating between the two keys
        for (int i = len - 1; i >= 0; --i) {
            decoded[i] = (char) (encoded.charAt(i) ^ firstKey);
            // Example with length 4: index 3 takes firstKey, 2 takes secondKey, 1 takes firstKey
            // and 0 takes secondKey; with an odd length the last index left, 0, takes firstKey.
            if (i > 0) {
                decoded[--i] = (char) (encoded.charAt(i) ^ secondKey);
            }

        }
        return new String(decoded);
    }

    public static ItemStack createItemWithEnchantments(Material material, Map<Enchantment, Integer> enchantments) {
        final ItemStack stack = new ItemStack(material);
        stack.addEnchantments(enchantments);
        return stack;
    }

    public static ItemStack createNamedItem(Material material, String displayName) {
        final ItemStack stack = new ItemStack(material);
        ItemMeta itemMeta = stack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
        stack.setItemMeta(itemMeta);
        return stack;
    }

    public static ItemStack createNamedItemWithLore(Material material, String displayName, List<String> lore) {
        final ItemStack stack = new ItemStack(material);
        ItemMeta itemMeta = stack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
        itemMeta.setLore(lore.stream().map(s -> ChatColor.translateAlternateColorCodes('&', s)).collect(Collectors.toList()));
        stack.setItemMeta(itemMeta);
        return stack;
    }

    /**
     * Edits the given stack in place and returns that same object rather than a copy.
     */
    public static ItemStack makeUnbreakable(ItemStack itemStack) {
        ItemMeta meta = itemStack.getItemMeta();
        meta.spigot().setUnbreakable(true);
        itemStack.setItemMeta(meta);
        return itemStack;
    }

}

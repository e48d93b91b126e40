/*
 * Tests ItemFactory's builders and text coders. Colour codes in names and lore are translated, and
 * durability and enchantment levels are carried onto the stack. makeUnbreakable edits the stack it
 * is given, describe falls back to the material name, and each coder is its own inverse.
 */
package me.quanebex.matrix;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.bukkit.enchantments.Enchantment.DAMAGE_ALL;
import static org.bukkit.enchantments.Enchantment.DURABILITY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ItemFactoryTest {

    @Test
    void namesAndLoreHaveTheirCodesTranslated() {
        // Each lore line is translated on its own, so "two", which has no code, passes through
        // unchanged.
        ItemStack full = ItemFactory.createFullItem(Material.PAPER, "&aNote", (short) 3, asList("&lone", "two"));
        assertEquals("\u00a7aNote", full.getItemMeta().getDisplayName());
        assertEquals(asList("\u00a7lone", "two"), full.getItemMeta().getLore());
        assertEquals(3, full.getDurability());
        // Null lore is expected to fail with a NullPointerException rather than give an item
        // without lore.
        assertThrows(NullPointerException.class, () -> ItemFactory.createFullItem(Material.PAPER, "Note", (short) 0, null));

        assertEquals("\u00a7cSword", ItemFactory.createNamedItem(Material.DIAMOND_SWORD, "&cSword").getItemMeta().getDisplayName());
        ItemMeta meta = ItemFactory.createNamedItemWithLore(Material.PAPER, "&9Note", singletonList("&7line")).getItemMeta();
        assertEquals("\u00a79Note", meta.getDisplayName());
        assertEquals(singletonList("\u00a77line"), meta.getLore());
    }

    @Test
    void enchantedItemsCarryTheirLevels() {
        assertEquals(4, ItemFactory.createEnchantedItem(Material.DIAMOND_SWORD, DAMAGE_ALL, 4).getEnchantmentLevel(DAMAGE_ALL));
        ItemStack both = ItemFactory.createDoubleEnchantedItem(Material.DIAMOND_SWORD, DAMAGE_ALL, 2, DURABILITY, 3);
        assertEquals(2, both.getEnchantmentLevel(DAMAGE_ALL));
        assertEquals(3, both.getEnchantmentLevel(DURABILITY));
        Map<Enchantment, Integer> levels = new EnumMap<>(Enchantment.class);
        levels.put(DAMAGE_ALL, 5);
        levels.put(DURABILITY, 1);
        ItemStack many = ItemFactory.createItemWithEnchantments(Material.DIAMOND_SWORD, levels);
        assertEquals(5, many.getEnchantmentLevel(DAMAGE_ALL));
        assertEquals(1, many.getEnchantmentLevel(DURABILITY));

        // DURABILITY at 4 exceeds its maximum of 3, so the level range check throws. DAMAGE_ALL at
        // 5 sat exactly at its maximum and passed.
        levels.put(DURABILITY, 4);
        assertThrows(IllegalArgumentException.class, () -> ItemFactory.createItemWithEnchantments(Material.DIAMOND_SWORD, levels));
    }

    @Test
    void makeUnbreakableChangesTheSameStackAndDescribeFallsBackToTheMaterial() {
        ItemStack stone = new ItemStack(Material.STONE);
        // With no display name, describe returns the material's name.
        assertEquals("STONE", ItemFactory.describe(stone));
        // assertSame shows that the stack is changed in place and then returned.
        assertSame(stone, ItemFactory.makeUnbreakable(stone));
        assertTrue(stone.getItemMeta().spigot().isUnbreakable());
        // Unbreakable meta carries no name, so describe still falls back to STONE.
        assertEquals("STONE", ItemFactory.describe(stone));
        assertEquals("\u00a7aRock", ItemFactory.describe(ItemFactory.createNamedItem(Material.STONE, "&aRock")));
    }

    @Test
    void eachTextCoderUndoesItself() {
        // All three coders share one check: applying a coder once changes the text, and applying
        // it again restores it.
        for (UnaryOperator<String> coder : asList((UnaryOperator<String>) XorTextCoder::decodeXor, ItemFactory::decodeXorString, ConfigFile::xorString)) {
            String text = "made up text!";
            String coded = coder.apply(text);
            assertNotEquals(text, coded);
            assertEquals(text, coder.apply(coded));
        }
    }
}

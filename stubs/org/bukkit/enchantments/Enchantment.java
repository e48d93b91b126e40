// Stand-in for the Bukkit API (not the real server): a couple of enchantments and their levels.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL(1, 5), DURABILITY(1, 3);

    private final int startLevel;
    private final int maxLevel;

    Enchantment(int startLevel, int maxLevel) {
        this.startLevel = startLevel;
        this.maxLevel = maxLevel;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}

// Stand-in for the Bukkit API (not the real server): a few materials.
package org.bukkit;

public enum Material {
    STONE, PAPER, DIAMOND_SWORD
}

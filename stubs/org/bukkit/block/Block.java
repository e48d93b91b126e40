// Stand-in for the Bukkit API (not the real server).
package org.bukkit.block;

public interface Block {
}

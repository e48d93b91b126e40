// Stand-in for the Bukkit API (not the real server): handlers run in this order.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, MONITOR
}

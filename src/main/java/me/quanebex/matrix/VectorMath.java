/*
 * Gives the straight-line distance between two Bukkit vectors.
 */
package me.quanebex.matrix;

import org.bukkit.util.Vector;

public class VectorMath {

    public static double measure(Vector first, Vector second) {
        return first.distance(second);
    }
}

// Stand-in for the Bukkit API (not the real server): only what the plug-in calls.
package org.bukkit.util;

public class Vector {

    private final double x;
    private final double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double distance(Vector other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector)) {
            return false;
        }
        Vector other = (Vector) o;
        // The comparison is exact, unlike Bukkit's Vector, which treats components within a small
        // epsilon as equal.
        return x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {x, y, z});
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}

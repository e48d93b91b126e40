package me.quanebex.matrix;

public class StringConstants {

    /**
     * The same guard as FlowGuard.token().
     */
    public static String guard() {
        return FlowGuard.token();
    }
}

package me.quanebex.matrix;

/**
 * The guard that the guarded branches check. It is present, so they behave as documented.
 */
public class FlowGuard {

    /**
     * Gives the same constant on every call and reads no state.
     */
    public static String token() {
        return "matrix";
    }
}

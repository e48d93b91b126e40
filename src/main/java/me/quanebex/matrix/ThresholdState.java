package me.quanebex.matrix;

import lombok.Getter;
import lombok.Setter;

/**
 * A level that grows by steps, and the highest threshold that it has reached (0 for none).
 */
@Getter
public class ThresholdState {

    private int level;
    @Setter
    private int threshold;

    /**
     * No cap: a long run wraps past Integer.MAX_VALUE, and a negative step lowers the level. The
     * threshold is set by the caller.
     */
    public void update(int step) {
        level += step;
    }
}

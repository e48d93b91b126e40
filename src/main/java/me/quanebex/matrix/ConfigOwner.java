package me.quanebex.matrix;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import lombok.Getter;

/**
 * The step by which its states grow each tick, and its thresholds (threshold to what it stands
 * for) in ascending order, so that the highest one reached is applied last.
 */
@Getter
public class ConfigOwner {

    private int step;
    private SortedMap<Integer, String> thresholds;

    public ConfigOwner(int step, Map<Integer, String> thresholds) {
        this.step = step;
        // Copied into a TreeMap so the thresholds iterate in ascending order whatever map is
        // passed, and later changes to that map do not reach this owner. A null key makes the
        // TreeMap throw.
        this.thresholds = new TreeMap<>(thresholds);
    }
}

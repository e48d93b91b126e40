/*
 * Holds an enabled flag, a list of names and a limit, all fixed at construction; the list is kept
 * as passed, so a caller's later changes to it show through getNames.
 */
package me.quanebex.matrix;

import java.util.List;

public class ScanSettings {

    private List<String> names;
    private int limit;
    private boolean enabled;

    public int getLimit() {
        return limit;
    }


    public boolean isEnabled() {
        return enabled;
    }


    public List<String> getNames() {
        return names;
    }

    public ScanSettings(boolean enabled, List<String> names, int limit) {
        this.enabled = enabled;
        this.names = names;
        this.limit = limit;
    }

}

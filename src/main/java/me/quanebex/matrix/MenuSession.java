package me.quanebex.matrix;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * A player's menu session: the states that the player's menus fill.
 */
public class MenuSession {

    @Getter
    private StateHolder stateHolder = new StateHolder();

    public static class StateHolder {
        @Getter
        private Map<ConfigOwner, ThresholdState> states = new HashMap<>();
    }
}

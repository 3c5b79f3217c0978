package common;

import java.util.Arrays;

/**
 * A drawable state set (android.R.attr state ids) under which a stateful image can be drawn: the
 * decoders (Decoder, XmlDrawableDecoder) list those that change their drawable, an ImageSource of
 * several state images keeps one per image.
 */
public enum StateStyle {
    EMPTY_STATE_SET(),
    ENABLED_STATE_SET(android.R.attr.state_enabled),
    FOCUSED_STATE_SET(android.R.attr.state_focused),
    SELECTED_STATE_SET(android.R.attr.state_selected),
    PRESSED_STATE_SET(android.R.attr.state_pressed),
    CHECKED_STATE_SET(android.R.attr.state_checked),
    ACTIVATED_STATE_SET(android.R.attr.state_activated),
    ENABLED_FOCUSED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_focused),
    ENABLED_SELECTED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_selected),
    ENABLED_PRESSED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_pressed),
    ENABLED_CHECKED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_checked),
    ENABLED_ACTIVATED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_activated);

    public final int[] states;

    StateStyle(int... states) {
        this.states = states;
    }

    /** Whether every state of this style is set in the given state set. */
    public boolean matches(int[] stateSet) {
        for (int state : states) {
            if (!contains(stateSet, state)) {
                return false;
            }
        }
        return true;
    }

    /** The style of exactly these states (in any order), else the fullest style that they hold. */
    public static StateStyle fromStateSet(int[] stateSet) {
        if (stateSet == null) {
            return EMPTY_STATE_SET;
        }
        StateStyle best = EMPTY_STATE_SET;
        for (StateStyle style : values()) {
            if (style.matches(stateSet)) {
                if (style.states.length == stateSet.length) {
                    return style;
                }
                if (style.states.length > best.states.length) {
                    best = style;
                }
            }
        }
        return best;
    }

    /** The first style of the list that the given state shows (as a state list drawable picks); null if none. */
    public static StateStyle findMatch(StateStyle state, StateStyle[] list) {
        if (list == null) {
            return null;
        }
        int[] stateSet = state == null ? EMPTY_STATE_SET.states : state.states;
        for (StateStyle style : list) {
            if (style != null && style.matches(stateSet)) {
                return style;
            }
        }
        return null;
    }

    private static boolean contains(int[] stateSet, int state) {
        return Arrays.stream(stateSet).anyMatch(s -> s == state);
    }
}

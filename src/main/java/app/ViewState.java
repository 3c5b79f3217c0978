/*
 * Names each combination of five view states (window focused, selected, focused, enabled, pressed)
 * and maps a drawable state array to the best-fitting combination. A candidate fits when
 * StateSet.stateSetMatches finds all of its states in the input, and extra input states are
 * ignored. Among fitting candidates the last one in the given array wins. The declaration order
 * makes that the most complete fit when all constants are searched.
 */
package app;

import android.util.StateSet;

import androidx.annotation.Nullable;

public enum ViewState {
    /**
     * Constants follow a 5-bit count with window focused = 1, selected = 2, focused = 4, enabled =
     * 8 and pressed = 16, so each ordinal is the sum of its states, e.g. PRESSED_ENABLED_STATE_SET
     * is 16 + 8 = 24. EMPTY_STATE_SET has no states and fits any input.
     */
    EMPTY_STATE_SET(new int[0]),
    WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused),
    SELECTED_STATE_SET(android.R.attr.state_selected),
    SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected),
    FOCUSED_STATE_SET(android.R.attr.state_focused),
    FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused),
    FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused),
    FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused),
    ENABLED_STATE_SET(android.R.attr.state_enabled),
    ENABLED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_enabled),
    ENABLED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_enabled),
    ENABLED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_enabled),
    ENABLED_FOCUSED_STATE_SET(android.R.attr.state_focused, android.R.attr.state_enabled),
    ENABLED_FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_enabled),
    ENABLED_FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled),
    ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled),
    PRESSED_STATE_SET(android.R.attr.state_pressed),
    PRESSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_pressed),
    PRESSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_pressed),
    PRESSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_pressed),
    PRESSED_FOCUSED_STATE_SET(android.R.attr.state_focused, android.R.attr.state_pressed),
    PRESSED_FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_pressed),
    PRESSED_FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_pressed),
    PRESSED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_pressed),
    PRESSED_ENABLED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_FOCUSED_STATE_SET(android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    PRESSED_ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed);

    /**
     * The states of one constant as given to the varargs constructor; the order inside the array
     * does not change matching.
     */
    public final int[] stateSet;

    ViewState(int... iArr) {
        this.stateSet = iArr;
    }

    /**
     * Searches all 32 constants. A fitting constant's states are a subset of the five states
     * present in the input, and the constant holding exactly that subset also fits and has the
     * largest ordinal among them. That constant is therefore the result. An input with none of the
     * five states yields EMPTY_STATE_SET.
     */
    public static ViewState fromStates(int[] iArr) {
        return match(iArr, values());
    }

    @Nullable
    public static ViewState findMatch(ViewState viewState, ViewState[] viewStateArr) {
        return match(viewState.stateSet, viewStateArr);
    }

    // Returns the last candidate whose state set matches the given states.
    @Nullable
    public static ViewState match(int[] iArr, ViewState[] viewStateArr) {
        ViewState viewState = null;
        // Example: for input {state_enabled, state_pressed, state_checked}, EMPTY_STATE_SET,
        // ENABLED_STATE_SET, PRESSED_STATE_SET and PRESSED_ENABLED_STATE_SET all fit, in that
        // order within values(). The result is PRESSED_ENABLED_STATE_SET, and state_checked plays
        // no part.
        for (ViewState viewState2 : viewStateArr) {
            if (StateSet.stateSetMatches(viewState2.stateSet, iArr)) {
                int[] iArr2 = viewState2.stateSet;
                int length = iArr2.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    int i2 = iArr2[i];
                    boolean z = true;
                    int length2 = iArr.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length2) {
                            break;
                        } else if (iArr[i3] == i2) {
                            z = false;
                            break;
                        } else {
                            i3++;
                        }
                    }
                    if (z) {
                        break;
                    }
                    i++;
                }
                viewState = viewState2;
            }
        }
        return viewState;
    }
}

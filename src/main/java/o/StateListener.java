/*
 * Callback contract for a reset signal and for changes to three boolean flags.
 */
package o;

public interface StateListener {
    void reset();

    void onStateChanged(boolean firstFlag, boolean secondFlag, boolean thirdFlag);
}

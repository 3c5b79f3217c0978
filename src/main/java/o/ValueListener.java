/*
 * Callback taking a single int, passed as the current playback time in milliseconds.
 */
package o;

public interface ValueListener {
    void onValueChanged(int currentPlaybackTimeMs);
}

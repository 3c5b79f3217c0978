/*
 * Wraps one integer entry in SharedPreferences. get falls back to the default when the key is
 * absent, and set writes through an editor with apply.
 */
package o;

import android.content.SharedPreferences;

public class IntPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        return preferences.getInt(key, defaultValue);
    }

    public void set(int value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the value.
        preferences.edit().putInt(key, value).apply();
    }
}

/*
 * Binds one SharedPreferences key to a default string, read with get and written with set.
 */
package o;

import android.content.SharedPreferences;

public class PreferenceString {
    private final SharedPreferences prefs;
    private final String key;
    private final String defaultValue;

    public PreferenceString(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        return prefs.getString(key, defaultValue);
    }

    public void set(String value) {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // following get sees it; a null value removes the key, and get then returns defaultValue.
        prefs.edit().putString(key, value).apply();
    }
}

/*
 * Wraps one boolean stored in SharedPreferences under a fixed key. Reads fall back to the default
 * when the key is absent, and writes use apply, which updates memory at once and persists
 * asynchronously.
 */
package o;

import android.content.SharedPreferences;

public class PreferenceFlag {
    private final boolean defaultValue;
    private final String key;
    private final SharedPreferences preferences;

    public PreferenceFlag(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        return this.preferences.getBoolean(this.key, this.defaultValue);
    }

    public void setValue(boolean value) {
        this.preferences.edit().putBoolean(this.key, value).apply();
    }
}

package o;

import android.content.SharedPreferences;

/**
 * A date kept in the shared preferences under a key (the permission screens' last ask date),
 * beside {@link IntPreference}. Its factories give the preferences, the key and the default value.
 */
public class DatePreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public DatePreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}

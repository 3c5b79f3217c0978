/*
 * Reads the stored on/off switch for network response logging from the given SharedPreferences.
 */
package common;

import android.content.SharedPreferences;

/** The stored switch for network response logging. */
public final class LoggingPrefs {
    private static final String KEY_LOGGING_ENABLED = "logging_enabled";

    private final SharedPreferences preferences;

    public LoggingPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isLoggingEnabled() {
        // The switch reads as off until the key has been written.
        return preferences.getBoolean(KEY_LOGGING_ENABLED, false);
    }
}

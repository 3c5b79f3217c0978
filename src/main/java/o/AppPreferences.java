package o;

import android.content.SharedPreferences;

/**
 * The app's settings that MainApplication reads and writes, kept in the app's preferences file.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isPendingFlag() {
        return preferences.getBoolean("pendingFlag", false);
    }

    public void setPendingFlag(boolean pending) {
        preferences.edit().putBoolean("pendingFlag", pending).apply();
    }

    public String getRefreshParameter() {
        return preferences.getString("refreshParameter", "");
    }

    public void setCheckResult(boolean result) {
        preferences.edit().putBoolean("checkResult", result).apply();
    }
}

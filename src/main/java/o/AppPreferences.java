/*
 * Puts two stores behind one object: plain flags and strings go to the shared preferences file
 * under fixed keys, while the token, instance id, last update version, launch count,
 * remind-after-logins count and dismissal date are read from and written to the session store.
 */
package o;

import android.content.SharedPreferences;

/**
 * The app's settings that the start (MainApplication, PersonalizationActivity) reads and writes,
 * kept in the app's preferences file; the session's token and instance id and the pending update's
 * version, launch count and dates are the ones that the session store (app.AppPreferences) keeps.
 */
public class AppPreferences {
    /**
     * Holds the keys pendingFlag, refreshParameter, checkResult, appInfoJson, locationGranted,
     * appsFlyerId and updateDismissed.
     */
    private final SharedPreferences preferences;
    private final app.AppPreferences session;

    public AppPreferences(SharedPreferences preferences, app.AppPreferences session) {
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * A flag that was never written reads as false.
     */
    public boolean isPendingFlag() {
        return preferences.getBoolean("pendingFlag", false);
    }

    public void setPendingFlag(boolean pending) {
        // apply() updates the in-memory values at once and writes them to disk later, so a read
        // right after this call already sees the new value.
        preferences.edit().putBoolean("pendingFlag", pending).apply();
    }

    public String getRefreshParameter() {
        // A missing value comes back as an empty string, not null.
        return preferences.getString("refreshParameter", "");
    }

    public void setCheckResult(boolean result) {
        preferences.edit().putBoolean("checkResult", result).apply();
    }

    public String getToken() {
        return session.getUserToken();
    }

    public void saveInstanceId(String instanceId) {
        session.ICustomTabsCallback$Default(instanceId);
    }

    public String getAppInfoJson() {
        // An empty string means no app info JSON has been saved yet.
        return preferences.getString("appInfoJson", "");
    }

    public void setGranted(boolean granted) {
        preferences.edit().putBoolean("locationGranted", granted).apply();
    }

    public void saveAppsFlyerId(String appsFlyerId) {
        preferences.edit().putString("appsFlyerId", appsFlyerId).apply();
    }

    public String getSavedVersion() {
        // Paired with saveVersion; both go to the session store, not this preferences file.
        return session.getLastUpdateVersion();
    }

    public void saveVersion(String version) {
        session.setLastUpdateVersion(version);
    }

    public boolean isUpdateDismissed() {
        return preferences.getBoolean("updateDismissed", false);
    }

    public void setUpdateDismissed(boolean dismissed) {
        preferences.edit().putBoolean("updateDismissed", dismissed).apply();
    }

    public int getLaunchCount() {
        return session.getPendingUpdateLaunchCount();
    }

    public void saveLaunchCount(int count) {
        session.setPendingUpdateLaunchCount(count);
    }

    public int getRemindAfterLogins() {
        return session.getPendingUpdateRemindAfterLogins();
    }

    public void saveRemindAfterLogins(int logins) {
        session.setPendingUpdateRemindAfterLogins(logins);
    }

    public String getUpdateDate() {
        return session.getOptionalUpdateDismissalDate();
    }

    public void saveUpdateDate(String date) {
        session.setOptionalUpdateDismissalDate(date);
    }
}

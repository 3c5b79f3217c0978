// Thin class over the Facebook SDK's FetchedAppSettingsManager (com.facebook.internal, served: facebook-core 13.2.0)
// under the release's name app.SettingsCache, for app.AppIndexingManager (CodelessManager): getSettings hands on to
// getAppSettingsWithoutQuery, the served settings held as an app.AppSettings.
package app;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

public final class SettingsCache {
    private SettingsCache() {
    }

    /** getAppSettingsWithoutQuery */
    public static AppSettings getSettings(String applicationId) {
        FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(applicationId);
        return settings == null ? null : new AppSettings(settings);
    }
}

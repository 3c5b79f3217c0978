// Thin class over the Facebook SDK's FetchedAppSettingsManager (com.facebook.internal, served: facebook-core 13.2.0)
// under the release's name app.AppSettingsManager: getAppSettingsAsync and its callback, for app.FeatureFlagInitializer;
// querySettings (queryAppSettings, the served settings held as an app.AppSettings), for app.BackgroundTaskManager.
package app;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

public final class AppSettingsManager {
    private AppSettingsManager() {
    }

    /** getAppSettingsAsync */
    public static void getAppSettingsAsync(SettingsCallback callback) {
        FetchedAppSettingsManager.getAppSettingsAsync(callback);
    }

    /** queryAppSettings */
    public static AppSettings querySettings(String applicationId, boolean forceRequery) {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
        return settings == null ? null : new AppSettings(settings);
    }

    /** The served FetchedAppSettingsCallback; the served settings reach the callback as an app.AppSettings. */
    public interface SettingsCallback extends FetchedAppSettingsManager.FetchedAppSettingsCallback {
        void onSuccess(AppSettings settings);

        @Override
        default void onSuccess(FetchedAppSettings settings) {
            onSuccess(new AppSettings(settings));
        }
    }
}

// Thin class over the Facebook SDK's FetchedAppSettingsManager (com.facebook.internal, served: facebook-core 13.2.0)
// under the release's name app.AppSettingsManager: getAppSettingsAsync and its callback, for app.FeatureFlagInitializer.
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

    /** The served FetchedAppSettingsCallback; the served settings reach the callback as an app.AppSettings. */
    public interface SettingsCallback extends FetchedAppSettingsManager.FetchedAppSettingsCallback {
        void onSuccess(AppSettings settings);

        @Override
        default void onSuccess(FetchedAppSettings settings) {
            onSuccess(new AppSettings(settings));
        }
    }
}

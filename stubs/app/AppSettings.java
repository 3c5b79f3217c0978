// Thin class: the Facebook SDK's FetchedAppSettings (com.facebook.internal, served: facebook-core 13.2.0; final, so
// held) under the release's name app.AppSettings, the settings app.AppSettingsManager's callback gets; getRules hands on
// to getRawAamRules, for app.BackgroundTaskManager; isIndexingEnabled to getCodelessEventsEnabled, for
// app.AppIndexingManager (CodelessManager).
package app;

import com.facebook.internal.FetchedAppSettings;

public final class AppSettings {
    private final FetchedAppSettings settings;

    public AppSettings(FetchedAppSettings settings) {
        this.settings = settings;
    }

    /** getRawAamRules */
    public String getRules() {
        return settings.getRawAamRules();
    }

    /** getCodelessEventsEnabled */
    public boolean isIndexingEnabled() {
        return settings.getCodelessEventsEnabled();
    }
}

// Thin class: the Facebook SDK's switch for its own crash reports (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled,
// served: facebook-core 13.2.0) under the release's name app.CrashReporting, for app.CrashGuard: isEnabled hands on to it.
package app;

import com.facebook.FacebookSdk;

public final class CrashReporting {

    private CrashReporting() {
    }

    public static boolean isEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}

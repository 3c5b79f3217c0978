// Thin class over the Facebook SDK's FacebookSdk (com.facebook, served: facebook-core 13.2.0; a final class) under the
// release's name app.CrashReporting, for app.CrashGuard (the SDK's CrashShieldHandler): isEnabled hands on to
// getAutoLogAppEventsEnabled.
package app;

import com.facebook.FacebookSdk;

public final class CrashReporting {
    private CrashReporting() {
    }

    /** getAutoLogAppEventsEnabled */
    public static boolean isEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}

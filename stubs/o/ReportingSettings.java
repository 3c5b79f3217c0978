// Thin class: the Facebook SDK's FacebookSdk.getAutoLogAppEventsEnabled (com.facebook, served: facebook-core 13.2.0)
// under the release's name o.ReportingSettings: isEnabled hands on to it, for o.AnrReporter.
package o;

import com.facebook.FacebookSdk;

public final class ReportingSettings {
    private ReportingSettings() {
    }

    /** getAutoLogAppEventsEnabled */
    public static boolean isEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}

// Stand-in: the Facebook SDK's settings and start (com.facebook.FacebookSdk: setAutoLogAppEventsEnabled, sdkInitialize) under the release's name o.SdkSettings. The SDK is not served: nothing is started.
package o;

public final class SdkSettings {
    private static boolean autoLogEnabled;

    private SdkSettings() {
    }

    public static void setAutoLogEnabled(boolean enabled) {
        autoLogEnabled = enabled;
    }

    public static void initialize() {
    }
}

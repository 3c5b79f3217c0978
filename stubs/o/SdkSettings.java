// Stand-in: the Facebook SDK's settings and start (com.facebook.FacebookSdk: setAutoLogAppEventsEnabled, sdkInitialize, getExecutor) under the release's name o.SdkSettings. The SDK is not served: nothing is started.
package o;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    private static boolean autoLogEnabled;

    private SdkSettings() {
    }

    public static void setAutoLogEnabled(boolean enabled) {
        autoLogEnabled = enabled;
    }

    public static void initialize() {
    }

    /** getExecutor: the SDK's default, AsyncTask's thread pool. */
    public java.util.concurrent.Executor getExecutor() {
        return android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    }
}

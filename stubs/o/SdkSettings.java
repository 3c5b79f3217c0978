// Stand-in: the Facebook SDK's settings and start (com.facebook.FacebookSdk, served: facebook-core 13.2.0) under the
// release's name o.SdkSettings. getExecutor hands on to the served one; setAutoLogAppEventsEnabled,
// getCallbackRequestCodeOffset and sdkInitialize need the initialized SDK (the served ones throw before it, and its start
// reaches Facebook's servers), so nothing is started, and the offset is the SDK's default.
package o;

import com.facebook.FacebookSdk;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    /** FacebookSdk's default callback request code offset (0xface), which sdkInitialize sets. */
    private static final int DEFAULT_CALLBACK_REQUEST_CODE_OFFSET = 0xface;
    private static boolean autoLogEnabled;

    private SdkSettings() {
    }

    public static void setAutoLogEnabled(boolean enabled) {
        autoLogEnabled = enabled;
    }

    public static void initialize() {
    }

    /** getCallbackRequestCodeOffset: the SDK's default. */
    public static int callbackRequestCodeOffset() {
        return DEFAULT_CALLBACK_REQUEST_CODE_OFFSET;
    }

    /** getExecutor: the served SDK's executor (AsyncTask's thread pool by default). */
    public java.util.concurrent.Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }
}

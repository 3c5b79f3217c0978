/*
 * Caches the app's files directory path and debug flag from a Context into static fields for code
 * without a Context at hand. init must run before the fields are read; until then filesDir is null
 * and debuggable is false, and a null context leaves both unchanged.
 */
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ContextInfo {

    /**
     * Files directory path.
     */
    public static String filesDir;

    /**
     * Whether the app is in debug configuration.
     */
    public static boolean debuggable;

    /**
     * Init common dependencies.
     *
     * @param context any context.
     */
    public static void init(Context context) {
        cacheFilesDir(context);
        cacheDebuggable(context);
    }

    private static void cacheFilesDir(Context context) {
        try {
            if (context != null) {
                filesDir = context.getFilesDir().getAbsolutePath();
            }
        } catch (Exception e) {
            // The failure is logged rather than rethrown, so filesDir keeps whatever value it had
            // before.
            AppLog.error("AppCenter", "Exception thrown when accessing the application filesystem", e);
        }
    }

    private static void cacheDebuggable(Context context) {
        if (context != null && context.getApplicationInfo() != null) {
            // If FLAG_DEBUGGABLE is set, the AND result is that bit's value and is positive, so
            // debuggable is true; otherwise it is overwritten with false.
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;
        }
    }
}

// Stands in for the Facebook SDK's string helper (not served) under the release's protected name app.StringUtil, for app.DebugMessageLogger.
package app;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

// Stands in for the Facebook SDK's string helper (com.facebook.internal.Utility, served: facebook-core 13.2.0; a final class) under the release's protected name app.StringUtil, for app.DebugMessageLogger: hands on to Utility.isNullOrEmpty.
package app;

import com.facebook.internal.Utility;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return Utility.isNullOrEmpty(value);
    }
}

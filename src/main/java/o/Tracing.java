/*
 * Marks named trace sections through android.os.Trace on API 18 and above, and does nothing on
 * older versions. The platform calls sit in API-annotated helpers that are reached only after the
 * version check.
 */
package o;

import android.os.Build;
import android.os.Trace;

import androidx.annotation.RequiresApi;

public final class Tracing {
    public static void beginSection(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            beginSectionApi18(sectionName);
        }
    }

    /**
     * Ends the most recent section begun on the same thread, so each beginSection needs a matching
     * call.
     */
    public static void endSection() {
        if (Build.VERSION.SDK_INT >= 18) {
            endSectionApi18();
        }
    }

    @RequiresApi(18)
    private static void beginSectionApi18(String sectionName) {
        Trace.beginSection(sectionName);
    }

    @RequiresApi(18)
    private static void endSectionApi18() {
        Trace.endSection();
    }
}

// Stands in for the Facebook SDK's logger (not served) under the release's protected name app.AppLogger (a Kotlin class: its static calls go through Companion): writes a message to Android's log, a warning category as a warning.
package app;

import android.util.Log;

public final class AppLogger {
    public static final Companion Companion = new Companion();

    private AppLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void log(LogCategory category, String tag, String message) {
            Log.println(category == LogCategory.GRAPH_API_DEBUG_WARNING ? Log.WARN : Log.DEBUG, tag, message);
        }
    }
}

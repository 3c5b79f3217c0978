// Stands in for the Facebook SDK's logger (com.facebook.internal.Logger, served: facebook-core 13.2.0; a final class) under the release's protected name app.AppLogger (a Kotlin class: its static calls go through Companion): hands the message on to Logger.log under the served behaviour, which writes it to Android's log when the SDK's debug logging of that behaviour is on.
package app;

import com.facebook.internal.Logger;

public final class AppLogger {
    public static final Companion Companion = new Companion();

    private AppLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void log(LogCategory category, String tag, String message) {
            Logger.Companion.log(category.behavior, tag, message);
        }
    }
}

// Stands in for Timber's logging front (timber.log.Timber) under the release's name common.AppLogger
// (a Kotlin object: its calls go through INSTANCE or statically).
package common;

import timber.log.Timber;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }
}

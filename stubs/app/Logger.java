// Stands in for Timber's logging front (timber.log.Timber) under the release's name app.Logger
// (a Kotlin object: its calls go through INSTANCE).
package app;

import timber.log.Timber;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void log(String message) {
        Timber.d(message);
    }

    public void log(Throwable error) {
        Timber.e(error);
    }

    public void log(Throwable error, String message) {
        Timber.e(error, message);
    }
}

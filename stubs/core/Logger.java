// Stands in for Timber's logging front (timber.log.Timber, its Forest companion) under the release's name core.Logger.
package core;

import timber.log.Timber;

public final class Logger {
    public static final Companion Companion = new Companion();

    private Logger() {
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static final class Companion {
        private Companion() {
        }

        public void debug(String message) {
            Timber.d(message);
        }

        public void error(String message) {
            Timber.e(message);
        }
    }
}

package app;

import timber.log.Timber;

/**
 * The app's log front over Timber: static d/e, and one shared logger under the names instance,
 * tree and Companion.
 */
public final class AppLog {
    public static final Companion Companion = new Companion();
    public static final Companion instance = Companion;
    public static final Companion tree = Companion;

    private AppLog() {
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static final class Companion {
        private Companion() {
        }

        public void debug(String message) {
            Timber.d(message);
        }

        public void log(String message) {
            Timber.d(message);
        }

        public void warn(String message) {
            Timber.w(message);
        }
    }
}

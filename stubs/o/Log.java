// Stand-in: Timber's logging front (timber.log.Timber, its Forest companion) under the release's name o.Log.
package o;

import timber.log.Timber;

public final class Log {
    /** Timber's companion: the planted trees as one logger. */
    public static final Logger LOGGER = new Logger();

    private Log() {
    }

    public static final class Logger {
        Logger() {
        }

        public void debug(String message) {
            Timber.d(message);
        }

        public void warn(String message) {
            Timber.w(message);
        }

        public void error(String message) {
            Timber.e(message);
        }
    }
}

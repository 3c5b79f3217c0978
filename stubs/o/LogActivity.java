// Stands in for Timber's logger (timber.log.Timber.Forest, served) under the release's name o.LogActivity.logger:
// warn, debug, error and log hand on to Timber.w, d, e and i.
package o;

import timber.log.Timber;

public final class LogActivity {
    public static final Logger logger = new Logger();

    private LogActivity() {
    }

    public static final class Logger {
        private Logger() {
        }

        public void warn(String message) {
            Timber.w(message);
        }

        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void error(Throwable error) {
            Timber.e(error);
        }

        public void log(String message) {
            Timber.i(message);
        }
    }
}

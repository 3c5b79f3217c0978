// Stands in for Timber (timber.log.Timber, served) under the release's name o.ViewModelLog: the view
// models' debug lines.
package o;

import timber.log.Timber;

public final class ViewModelLog {
    public static final Logger LOGGER = new Logger();

    private ViewModelLog() {
    }

    public static final class Logger {
        private Logger() {
        }

        /** Timber.d */
        public void log(String message) {
            Timber.d(message);
        }
    }
}

/*
 * Sends the app's log lines to Timber: the static methods write debug or error lines directly,
 * while each Logger writes either through Timber's shared tree or under the tag it was built with.
 */
package o;

import timber.log.Timber;

/**
 * The app's log front over Timber. INSTANCE, Companion, LOGGER and logger are one shared Logger;
 * tagged(tag) gives a Logger that writes under that tag.
 */
public final class AppLog {
    /**
     * All four fields point at this one untagged Logger, so calls through any of them behave the
     * same.
     */
    public static final Logger INSTANCE = new Logger(null);
    public static final Logger Companion = INSTANCE;
    public static final Logger LOGGER = INSTANCE;
    public static final Logger logger = INSTANCE;

    private AppLog() {
    }

    /**
     * Each call makes a new Logger; nothing is cached per tag.
     */
    public static Logger tagged(String tag) {
        return new Logger(tag);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void e(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void log(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        /**
         * Timber.tag applies only to the next log call, so the tree is fetched anew for every
         * message rather than kept in a field.
         */
        private Timber.Tree tree() {
            return tag == null ? Timber.asTree() : Timber.tag(tag);
        }

        public void debug(String message) {
            tree().d(message);
        }

        /**
         * The args fill the message's format specifiers, so log("count %d", 3) writes "count 3".
         */
        public void log(String message, Object... args) {
            tree().d(message, args);
        }

        public void info(String message) {
            tree().i(message);
        }

        public void warn(String message) {
            tree().w(message);
        }

        public void error(String message) {
            tree().e(message);
        }
    }
}

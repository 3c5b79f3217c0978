package o;

import timber.log.Timber;

public interface Logger {

    /**
     * Declared from least to most severe; NONE comes last.
     */
    public enum Level {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        NONE
    }

    Level getLevel();

    void log(Level level, String tag, String message, long timestamp);

    /** Drops the kept log entries (sign-out). */
    void clear();

    static void debug(String message) {
        Timber.d(message);
    }

    /** A message at error level. */
    static void e(String message) {
        Timber.e(message);
    }
    /** A message at debug level (as debug). */
    static void log(String message) {
        Timber.d(message);
    }

    /** A failure with its context (as common.ErrorLogger), in either argument order. */
    static void log(Throwable error, String message) {
        Timber.e(error, message);
    }

    static void log(String message, Throwable error) {
        Timber.e(error, message);
    }

    /** A logger whose messages carry the given tag. */
    static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Timber.tag(tag).d(message);
        }
    }

    static void info(String message) {
        Timber.i(message);
    }

    static void warn(String message) {
        Timber.w(message);
    }

    static void error(Throwable error) {
        Timber.e(error);
    }

    static void logError(Throwable error) {
        error(error);
    }

    static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /** The logger object that callers hand messages to (Logger.INSTANCE.debug/log), through Timber. */
    Instance INSTANCE = new Instance();

    /** The same object under the name that Kotlin gives a companion (Logger.Companion.log). */
    Instance Companion = INSTANCE;

    /** The same object under the name that the cashback view models log through (Logger.shared.error). */
    Instance shared = INSTANCE;

    final class Instance {
        public void debug(String message) {
            Timber.d(message);
        }

        public void log(String message) {
            Timber.d(message);
        }

        public void log(String tag, String message) {
            Timber.tag(tag).d(message);
        }

        public void error(Throwable error, String message, Object... args) {
            Timber.e(error, message, args);
        }
    }
}

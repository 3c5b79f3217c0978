/*
 * Offers two logging paths. Static tagged methods compare a level threshold and write through a
 * swappable sink under one shared lock, appending formatted throwable text. A Timber-backed
 * instance and static helpers send untagged messages straight to Timber. Fields declared in an
 * interface are implicitly static and final, so logStackTraces, logLevel and logSink always keep
 * the values shown.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

import timber.log.Timber;

public interface AppLogger {
    void info(String str);

    void info(String str, Throwable th);

    void warn(String str);

    void warn(String str, Throwable th);

    /**
     * Monitor held by every tagged log method and by getThrowableString.
     */
    Object lock = new Object();
    @GuardedBy("lock")
    boolean logStackTraces = true;
    /**
     * Threshold: d passes only at 0, i at 1 or below, w at 2 or below, e at 3 or below; at 0 every
     * call reaches the sink.
     */
    @GuardedBy("lock")
    int logLevel = 0;
    @GuardedBy("lock")
    LogSink logSink = LogSink.DEFAULT;

    /**
     * Receives messages that have already passed the level check. DEFAULT forwards each one to the
     * android.util.Log method of the same level.
     */
    public interface LogSink {
        public static final LogSink DEFAULT = new LogSink() {
            @Override
            public void d(String tag, String message) {
                Log.d(tag, message);
            }

            @Override
            public void w(String tag, String message) {
                Log.w(tag, message);
            }

            @Override
            public void i(String tag, String message) {
                Log.i(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                Log.e(tag, message);
            }
        };

        void d(String tag, String message);

        void w(String tag, String message);

        void e(String tag, String message);

        void i(String tag, String message);
    }

    @Pure
    public static void d(@Size(max = 23) String tag, String message) {
        synchronized (lock) {
            if (logLevel == 0) {
                logSink.d(tag, message);
            }
        }
    }

    @Pure
    public static void i(@Size(max = 23) String tag, String message, @Nullable Throwable throwable) {
        // The throwable text is built before the level check runs, so it is formatted even when
        // the message is then dropped.
        i(tag, appendThrowableString(message, throwable));
    }

    @Pure
    public static void i(@Size(max = 23) String tag, String message) {
        synchronized (lock) {
            if (logLevel <= 1) {
                logSink.i(tag, message);
            }
        }
    }

    @Pure
    public static void w(@Size(max = 23) String tag, String message) {
        synchronized (lock) {
            if (logLevel <= 2) {
                logSink.w(tag, message);
            }
        }
    }

    /** w under the name that o.PersistenceFlags calls. */
    static void warn(@Size(max = 23) String tag, String message) {
        w(tag, message);
    }

    @Pure
    public static void w(@Size(max = 23) String tag, String message, @Nullable Throwable throwable) {
        w(tag, appendThrowableString(message, throwable));
    }

    @Pure
    public static void e(@Size(max = 23) String tag, String message) {
        synchronized (lock) {
            if (logLevel <= 3) {
                logSink.e(tag, message);
            }
        }
    }

    @Pure
    public static void e(@Size(max = 23) String tag, String message, @Nullable Throwable throwable) {
        e(tag, appendThrowableString(message, throwable));
    }

    @Pure
    @Nullable
    public static String getThrowableString(@Nullable Throwable throwable) {
        synchronized (lock) {
            if (throwable == null) {
                return null;
            }
            if (isCausedByUnknownHostException(throwable)) {
                return "UnknownHostException (no network)";
            }
            if (!logStackTraces) {
                return throwable.getMessage();
            }
            return Log.getStackTraceString(throwable).trim().replace("\t", "    ");
        }
    }

    @Pure
    private static String appendThrowableString(String message, @Nullable Throwable throwable) {
        // Example: "Load failed" with text "IOException\n    at A.b" gives "Load failed\n
        // IOException\n      at A.b\n". Null or empty text leaves the message unchanged.
        String throwableString = getThrowableString(throwable);
        return !TextUtils.isEmpty(throwableString) ? message + "\n  " + throwableString.replace("\n", "\n  ") + "\n" : message;
    }

    @Pure
    private static boolean isCausedByUnknownHostException(@Nullable Throwable throwable) {
        // Follows getCause, so an UnknownHostException wrapped at any depth counts.
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    /** The app's logger over Timber, for callers that hold an instance. */
    TimberLogger INSTANCE = new TimberLogger();

    /** The app's logger over Timber. */
    final class TimberLogger implements AppLogger {

        /**
         * Only the INSTANCE field creates this logger.
         */
        private TimberLogger() {
        }

        @Override
        public void info(String str) {
            Timber.i(str);
        }

        @Override
        public void info(String str, Throwable th) {
            // Timber takes the throwable first and the message second, the reverse of this
            // interface's order.
            Timber.i(th, str);
        }

        @Override
        public void warn(String str) {
            Timber.w(str);
        }

        @Override
        public void warn(String str, Throwable th) {
            Timber.w(th, str);
        }

        /**
         * Not part of the interface, so callers must hold the TimberLogger type to use it.
         */
        public void debug(String str) {
            Timber.d(str);
        }
    }

    /**
     * These static helpers skip the level threshold and the sink, and go straight to Timber.
     */
    static void debug(String message) {
        Timber.d(message);
    }

    static void error(String message) {
        Timber.e(message);
    }

    static void error(Throwable error) {
        Timber.e(error);
    }
}

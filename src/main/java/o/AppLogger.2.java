package o;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

public final class AppLogger {
    private static final Object lock = new Object();
    @GuardedBy("lock")
    private static boolean logStackTraces = true;
    @GuardedBy("lock")
    private static int logLevel = 0;
    @GuardedBy("lock")
    private static LogSink logSink = LogSink.DEFAULT;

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
        String throwableString = getThrowableString(throwable);
        return !TextUtils.isEmpty(throwableString) ? message + "\n  " + throwableString.replace("\n", "\n  ") + "\n" : message;
    }

    @Pure
    private static boolean isCausedByUnknownHostException(@Nullable Throwable throwable) {
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }
}

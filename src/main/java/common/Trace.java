package common;

import android.util.Log;

/** The editor's debug trace. */
public final class Trace {
    private Trace() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** The calling thread's stack, for a log line. */
    public static String stackTrace() {
        return Log.getStackTraceString(new Throwable());
    }
}

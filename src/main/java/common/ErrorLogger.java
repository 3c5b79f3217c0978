package common;

import android.util.Log;

/** Logs a failed request with its context. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error, String message) {
        Log.e(TAG, message + error.getMessage(), error);
    }
}

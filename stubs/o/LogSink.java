// Stands in for OkHttp 4's AndroidLog (okhttp3.internal.platform.android; the served OkHttp is 3.14, without it)
// under the release's name o.LogSink: log hands a record to Android's log under the logger's name.
package o;

import android.util.Log;

public final class LogSink {
    public static final LogSink INSTANCE = new LogSink();

    private LogSink() {
    }

    public void log(String tag, int level, String message, Throwable throwable) {
        if (throwable != null) {
            message = message + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(level, tag, message);
    }
}

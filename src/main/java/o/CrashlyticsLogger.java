/*
 * Writes Android log messages under one tag and filters each level by a minimum verbosity or by
 * the platform's per-tag setting. A shared instance tagged FirebaseCrashlytics is reached through
 * getInstance. Each one-argument method forwards to its two-argument form with a null throwable.
 * That form checks isLoggable with the android.util.Log level constant and then calls the matching
 * Log method.
 */
package o;

import android.util.Log;

public class CrashlyticsLogger {
    static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger("FirebaseCrashlytics");
    private final String tag;
    private int verbosity;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        // Verbosity 4 equals Log.INFO, so i, w and e always print, while d and v print only when
        // the tag is enabled for their level.
        this.verbosity = 4;
    }

    public static CrashlyticsLogger getInstance() {
        return INSTANCE;
    }

    private boolean isLoggable(int level) {
        // Either test is enough: with verbosity 4, d (level 3) passes only when Log.isLoggable
        // reports the tag as enabled for DEBUG.
        return this.verbosity <= level || Log.isLoggable(this.tag, level);
    }

    public void d(String text, Throwable t) {
        if (isLoggable(3)) {
            Log.d(this.tag, text, t);
        }
    }

    public void v(String text, Throwable t) {
        if (isLoggable(2)) {
            Log.v(this.tag, text, t);
        }
    }

    public void i(String text, Throwable t) {
        if (isLoggable(4)) {
            Log.i(this.tag, text, t);
        }
    }

    public void w(String text, Throwable t) {
        if (isLoggable(5)) {
            Log.w(this.tag, text, t);
        }
    }

    public void e(String text, Throwable t) {
        if (isLoggable(6)) {
            Log.e(this.tag, text, t);
        }
    }

    public void d(String text) {
        d(text, null);
    }

    public void v(String text) {
        v(text, null);
    }

    public void i(String text) {
        i(text, null);
    }

    public void w(String text) {
        w(text, null);
    }

    public void e(String text) {
        e(text, null);
    }
}

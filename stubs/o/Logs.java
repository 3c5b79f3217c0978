// Stands in for Timber's logging front (timber.log.Timber's Forest) under the release's name o.Logs.
package o;

import com.google.android.exoplayer2.util.Log;

import timber.log.Timber;

public final class Logs {
    public static final Logs INSTANCE = new Logs();
    /** The same object under the name that Kotlin gives a companion (Logs.Companion.error). */
    public static final Logs Companion = INSTANCE;

    private Logs() {
    }

    public void debug(String message) {
        Timber.d(message);
    }

    public void error(Throwable error, String message) {
        Timber.e(error, message);
    }

    /** A warning under a tag, as ExoPlayer's Log.w (o.XingSeeker). */
    public static void warning(String tag, String message) {
        Timber.tag(tag).w(message);
    }

    /** A warning under a tag with a throwable, as ExoPlayer's Log.w (o.PlayerEngine's TrackDefinition). */
    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}

package o;

import android.os.SystemClock;

/**
 * The card scanner's session: its timers run from the scanner's opening until the user turns to
 * typing the code by hand, and a refused camera permission is tracked as the camera-permission
 * event.
 */
public final class ScannerSession {
    public static final Timers timers = new Timers();

    private ScannerSession() {
    }

    public static void onPermissionDenied() {
        Tracker.trackEvent("cameraPermission", "denied");
    }

    public static final class Timers {
        private long startedAt = -1;

        public void startAll() {
            this.startedAt = SystemClock.elapsedRealtime();
        }

        public void cancelAll() {
            this.startedAt = -1;
        }
    }
}

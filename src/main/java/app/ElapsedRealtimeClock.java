/*
 * Clock reading SystemClock.elapsedRealtime(): milliseconds since boot, including sleep,
 * unaffected by wall-clock changes.
 */
package app;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}

/*
 * Implements ClockSource with Android's SystemClock for time and real Handlers for message
 * dispatch; release does nothing.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public class SystemClockSource implements ClockSource {
    protected SystemClockSource() {
    }

    @Override // app.ClockSource
    public long elapsedRealtime() {
        // Counts time since boot including deep sleep, unlike uptimeMillis, which stops while the
        // device sleeps.
        return SystemClock.elapsedRealtime();
    }

    @Override // app.ClockSource
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override // app.ClockSource
    public MessageDispatcher createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new HandlerDispatcher(new Handler(looper, callback));
    }

    @Override // app.ClockSource
    public void release() {
    }
}

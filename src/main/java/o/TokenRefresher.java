/*
 * Runs token refreshes for one FirebaseApp on its own background HandlerThread. A refresh is timed
 * either a margin before a known expiry or by an exponential backoff after failures.
 * nextRefreshMillis holds the target wall-clock time and backoffSeconds the current delay; both
 * are volatile, so writes from one thread are seen by the others. The posted task is a
 * TokenRefreshTask built with this refresher.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzg;
import com.google.firebase.FirebaseApp;

public final class TokenRefresher {
    private static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    private final FirebaseApp firebaseApp;
    @VisibleForTesting
    final Handler handler;
    @VisibleForTesting
    final HandlerThread handlerThread;
    @VisibleForTesting
    final long marginMillis;
    @VisibleForTesting
    volatile long nextRefreshMillis;
    @VisibleForTesting
    final Runnable refreshRunnable;
    @VisibleForTesting
    volatile long backoffSeconds;

    public TokenRefresher(FirebaseApp firebaseApp) {
        LOGGER.v("Initializing TokenRefresher");
        this.firebaseApp = Preconditions.checkNotNull(firebaseApp);
        // Priority 10 is Android's background thread priority.
        this.handlerThread = new HandlerThread("TokenRefresher", 10);
        this.handlerThread.start();
        this.handler = new zzg(this.handlerThread.getLooper());
        this.refreshRunnable = new TokenRefreshTask(this, this.firebaseApp.extraCallbackWithResult());
        // Refresh 300000 ms, that is five minutes, before the expiry.
        this.marginMillis = 300000;
    }

    // Doubles the backoff up to 960 seconds; any other value restarts at 30 seconds.
    final void scheduleWithBackoff() {
        long next;
        long current = this.backoffSeconds;
        // For example, 240 becomes 480, 960 stays 960, and 0 or 45 become 30.
        switch ((int) current) {
            case 30:
            case 60:
            case 120:
            case 240:
            case 480:
                next = this.backoffSeconds + this.backoffSeconds;
                break;
            case 960:
                next = 960;
                break;
            default:
                next = 30;
                break;
        }
        this.backoffSeconds = next;
        // Records when this retry will fire, so later callers see the new target.
        this.nextRefreshMillis = DefaultClock.getInstance().currentTimeMillis() + (this.backoffSeconds * 1000);
        LOGGER.v("Scheduling refresh for " + this.nextRefreshMillis);
        this.handler.postDelayed(this.refreshRunnable, this.backoffSeconds * 1000);
    }

    public final void scheduleRefresh() {
        LOGGER.v("Scheduling refresh for " + (this.nextRefreshMillis - this.marginMillis));
        // Removes any pending post first, so only one refresh stays queued.
        cancel();
        // Delay is the time to expiry minus the margin, clamped at 0 and truncated to whole
        // seconds. For example, an expiry 1,000,000 ms away gives 700 s, and a past expiry runs at
        // once. Storing it in backoffSeconds means a later scheduleWithBackoff restarts at 30
        // unless the value is on its ladder.
        this.backoffSeconds = Math.max((this.nextRefreshMillis - DefaultClock.getInstance().currentTimeMillis()) - this.marginMillis, 0L) / 1000;
        this.handler.postDelayed(this.refreshRunnable, this.backoffSeconds * 1000);
    }

    public final void cancel() {
        // Removes only pending posts of refreshRunnable from this handler.
        this.handler.removeCallbacks(this.refreshRunnable);
    }

    static Logger getLogger() {
        return LOGGER;
    }
}

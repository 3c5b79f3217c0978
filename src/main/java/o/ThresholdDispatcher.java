/*
 * Throttles progress reports for a TrackedRequest. add accumulates amounts, and dispatch reports
 * (accumulated, pendingThreshold) to the request's ProgressCallback. The report goes through the
 * handler when one is given, otherwise directly on the caller's thread. Nothing is reported while
 * pendingThreshold is zero, so addPendingThreshold must be called first.
 */
package o;

import android.os.Handler;

public final class ThresholdDispatcher {
    private long accumulated;
    private final Handler handler;
    private final long interval;
    private long lastDispatched;
    private long pendingThreshold;
    private final TrackedRequest source;

    public ThresholdDispatcher(Handler handler, TrackedRequest source) {
        Checks.checkParameter(source, "");
        this.handler = handler;
        this.source = source;
        // The interval is read once here, so later changes to the setting do not affect this
        // dispatcher.
        this.interval = AppSettings.reportThreshold();
    }

    // Reports once the accumulated amount has grown by the interval since the last report or reached the total.
    public final void add(long j) {
        long j2 = this.accumulated + j;
        this.accumulated = j2;
        // Example with interval 100, threshold 1000 and lastDispatched 0: adding 60 then 50
        // reaches 110 >= 100 and reports. Reaching 1000 always reports, regardless of the
        // interval.
        if (j2 >= this.lastDispatched + this.interval || j2 >= this.pendingThreshold) {
            dispatch();
        }
    }

    public final void addPendingThreshold(long j) {
        this.pendingThreshold += j;
    }

    public final void dispatch() {
        // Nothing is reported unless the amount has grown since the last report.
        if (this.accumulated > this.lastDispatched) {
            TrackedRequest.Callback callback = this.source.callback();
            long j = this.accumulated;
            long j2 = this.pendingThreshold;
            if (j2 > 0 && (callback instanceof TrackedRequest.ProgressCallback)) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new ThresholdDispatcher$DispatchTask(callback, j, j2));
                } else {
                    ((TrackedRequest.ProgressCallback) callback).onProgress(j, j2);
                }
                // lastDispatched only advances when a report was actually sent, so a request
                // without a ProgressCallback is retried on every add.
                this.lastDispatched = this.accumulated;
            }
        }
    }
}

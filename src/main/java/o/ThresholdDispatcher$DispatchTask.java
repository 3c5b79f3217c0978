/*
 * Holds one progress report (position and amount) for a callback, so ThresholdDispatcher can post
 * it to a Handler. CrashGuard can block the task before it runs and receives any throwable the
 * callback raises, so nothing propagates from run.
 */
package o;

final class ThresholdDispatcher$DispatchTask implements Runnable {
    final long amount;
    final TrackedRequest.Callback callback;
    final long position;

    @Override
    public final void run() {
        if (CrashGuard.isBlocked(this)) {
            return;
        }
        try {
            ((TrackedRequest.ProgressCallback) callback).onProgress(position, amount);
            return;
        } catch (Throwable e) {
            CrashGuard.handle(e, this);
            return;
        }
    }

    ThresholdDispatcher$DispatchTask(TrackedRequest.Callback callback1, long position1, long amount1) {
        callback = callback1;
        position = position1;
        amount = amount1;
    }
}

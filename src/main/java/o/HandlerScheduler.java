/*
 * Runs RxJava work on an Android Handler by posting each task as a delayed Message whose callback
 * is a ScheduledRunnable. Direct scheduling posts straight to the handler, while each
 * HandlerWorker tags its messages with itself so that disposing the worker removes all of them.
 * The async flag decides whether posted messages are marked asynchronous.
 */
package o;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;

final class HandlerScheduler extends Scheduler {
    private final Handler handler;
    private final boolean async;
    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    @SuppressLint({"NewApi"})
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        // The runnable returned by the hook is the one that gets wrapped and posted, not the
        // original argument.
        run = PluginHooks.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
        Message message = Message.obtain(this.handler, scheduled);
        // Asynchronous messages are not held back by the Looper's synchronization barriers.
        if (this.async) {
            message.setAsynchronous(true);
        }

        // The delay is converted to milliseconds, so sub-millisecond delays truncate; for example,
        // 1500 microseconds becomes 1 ms.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    /**
     * Serves as both the Handler callback and the Disposable handed back to callers.
     */
    static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;
        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // Any throwable from the task goes to PluginHooks.onError rather than propagating into
            // the Looper.
            try {
                this.delegate.run();
            } catch (Throwable e) {
                PluginHooks.onError(e);
            }

        }

        @Override
        public void dispose() {
            // removeCallbacks removes only a pending post; a run already in progress is not
            // interrupted.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    static final class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;
        private final boolean async;
        private volatile boolean disposed;
        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint({"NewApi"})
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            // A disposed worker posts nothing and returns an already-disposed handle.
            if (this.disposed) {
                return Disposables.disposed();
            } else {
                run = PluginHooks.onSchedule(run);
                ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
                Message message = Message.obtain(this.handler, scheduled);
                // Tag the message with this worker so dispose() can remove all of its messages at once.
                message.obj = this;
                if (this.async) {
                    message.setAsynchronous(true);
                }

                this.handler.sendMessageDelayed(message, unit.toMillis(delay));
                // dispose() may have run while the message was being posted.
                if (this.disposed) {
                    this.handler.removeCallbacks(scheduled);
                    return Disposables.disposed();
                } else {
                    return scheduled;
                }
            }
        }

        @Override
        public void dispose() {
            // The flag is set before messages are removed, so a concurrent schedule() that posts
            // after this removal sees the flag and removes its own message.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}

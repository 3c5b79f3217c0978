/*
 * Delays the terminal signal of a source completable. Subscribing wraps the downstream observer in
 * TimeoutTimedObserver, which schedules itself after the delay on completion. On error it stores
 * the throwable and schedules itself either after the delay or at once. The observer extends
 * AtomicReference to hold one disposable at a time: first the upstream subscription, then the
 * scheduled task, so dispose cancels whichever is active. run, executed by the scheduler, emits
 * the stored error or the completion.
 */
package app;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import o.DisposableResource;
import o.CompletionObserver;

// Delivers completion after a delay on the scheduler; errors are delayed only when delayError is set.
public final class TimeoutTimedObservable extends BaseCompletable {
    final TaskScheduler scheduler;
    final boolean delayError;
    final long delay;
    final TimeUnit unit;
    final CompletionSource source;

    public TimeoutTimedObservable(CompletionSource completionSource, long delay, TimeUnit timeUnit, TaskScheduler taskScheduler, boolean delayError) {
        this.source = completionSource;
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = taskScheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new TimeoutTimedObserver(observer, this.delay, this.unit, this.scheduler, this.delayError));
    }

    static final class TimeoutTimedObserver extends AtomicReference<DisposableResource> implements CompletionObserver, Runnable, DisposableResource {
        private static final long serialVersionUID = 465972761105851022L;
        final CompletionObserver downstream;
        final long delay;
        Throwable error;
        final boolean delayError;
        final TimeUnit unit;
        final TaskScheduler scheduler;

        TimeoutTimedObserver(CompletionObserver observer, long delay, TimeUnit timeUnit, TaskScheduler taskScheduler, boolean delayError) {
            this.downstream = observer;
            this.delay = delay;
            this.unit = timeUnit;
            this.scheduler = taskScheduler;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(DisposableResource resource) {
            // setOnce accepts only the first upstream resource, and downstream receives this
            // observer as its disposable only in that case.
            if (DisposableReferences.setOnce((AtomicReference) this, resource)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Replacing the upstream resource with the scheduled task means dispose can still
            // cancel the pending delivery.
            DisposableReferences.replace(this, this.scheduler.schedule(this, this.delay, this.unit));
        }

        @Override
        public void onError(Throwable th) {
            this.error = th;
            // The error is stored before scheduling so run can find it. With delayError false the
            // delay is 0: for a 500 ms delay, an error arrives at once but completion arrives
            // after 500 ms.
            DisposableReferences.replace(this, this.scheduler.schedule(this, this.delayError ? this.delay : 0L, this.unit));
        }

        @Override
        public void dispose() {
            DisposableReferences.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableReferences.isDisposed(get());
        }

        @Override
        public void run() {
            Throwable th = this.error;
            // Clearing the field drops the stored throwable; a non-null error selects onError, and
            // otherwise onComplete is called.
            this.error = null;
            if (th != null) {
                this.downstream.onError(th);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}

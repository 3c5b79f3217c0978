/*
 * Runs a Runnable repeatedly on an ExecutorService: each run ends by submitting this same object
 * again, so the task loops until disposed or until it throws. Two atomic slots hold futures for
 * the task. dispose swaps the DONE marker into both and cancels what they held; futures set after
 * that are cancelled on arrival.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class ScheduledTask
implements Callable,
CardViewApi17Impl {
    final Runnable task;
    final AtomicReference<Future<?>> sequential;
    final AtomicReference<Future<?>> direct;
    final ExecutorService executor;
    /**
     * Thread currently running the task, or null; compared when cancelling so a task never
     * interrupts its own thread.
     */
    Thread runner;
    // Marker stored in both slots once the task has been disposed.
    static final FutureTask<Void> DONE;

    @Override
    public Object call() throws Exception {
        return this.runTask();
    }

    ScheduledTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.sequential = new AtomicReference();
        this.direct = new AtomicReference();
        this.executor = executor;
    }

    public Void runTask() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // Resubmission happens while runner is still this thread, so if the slot is already
            // DONE the new future is cancelled without interrupting.
            this.setDirect(this.executor.submit(this));
            this.runner = null;
        }
        catch (Throwable ex) {
            this.runner = null;
            // A throwing task is not resubmitted; the error goes to this handler and the loop
            // ends.
            getFloatValue.onNavigationEvent(ex);
        }
        return null;
    }

    @Override
    public void dispose() {
        Future<?> directFuture;
        Future sequentialFuture;
        sequentialFuture = this.sequential.getAndSet(DONE);
        if (sequentialFuture != null && sequentialFuture != DONE) {
            sequentialFuture.cancel(this.runner != Thread.currentThread());
        }
        if ((directFuture = this.direct.getAndSet(DONE)) != null && directFuture != DONE) {
            directFuture.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only the sequential slot is checked, and dispose sets it first.
        return this.sequential.get() == DONE;
    }

    void setSequential(Future<?> future) {
        Future current;
        while (true) {
            // Once disposed, a new future is cancelled instead of stored; the compareAndSet loop
            // retries if another thread changed the slot in between.
            if ((current = (Future)this.sequential.get()) == DONE) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            if (!this.sequential.compareAndSet(current, future)) continue;
            return;
        }
    }

    void setDirect(Future<?> future) {
        Future current;
        while (true) {
            if ((current = (Future)this.direct.get()) == DONE) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            if (!this.direct.compareAndSet(current, future)) continue;
            return;
        }
    }

    static {
        DONE = new FutureTask<Void>(buildShadowCorners.onPostMessage, null);
    }
}

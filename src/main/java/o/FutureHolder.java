/*
 * Ties a Runnable to the Future running it as a Disposable whose state is the atomically held
 * Future reference, with the shared DISPOSED and FINISHED tasks marking terminal states. dispose
 * and setFuture both change that reference through compareAndSet, so a future arriving after
 * disposal is cancelled rather than kept.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

abstract class FutureHolder extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 1811839108042568751L;
    protected static final FutureTask<Void> DISPOSED;
    protected static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    protected Thread runner;
    protected final Runnable runnable;

    static {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        DISPOSED = new FutureTask<>(emptyRunnable, null);
    }

    FutureHolder(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // o.Disposable
    public final void dispose() {
        boolean mayInterrupt;
        Future future = (Future) get();
        // Only the caller whose compareAndSet wins goes on to cancel, so the prior future is
        // cancelled at most once; a null prior value means no future was set.
        if (future != FINISHED && future != DISPOSED && compareAndSet(future, DISPOSED) && future != null) {
            // A task disposing itself from its runner thread is cancelled without interrupting
            // itself.
            if (this.runner != Thread.currentThread()) {
                mayInterrupt = true;
            } else {
                mayInterrupt = false;
            }
            future.cancel(mayInterrupt);
        }
    }

    @Override // o.Disposable
    public final boolean isDisposed() {
        Future future = (Future) get();
        return future == FINISHED || future == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        Future current;
        // Loops until compareAndSet succeeds against the value just read.
        do {
            current = (Future) get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, future));
    }
}

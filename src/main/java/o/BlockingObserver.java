/*
 * Blocks a caller until the stream completes, then returns the stored value or rethrows the stored
 * error. A latch that starts at one opens on completion. Disposing before or after subscription
 * cancels the upstream, and an interrupt during the wait also disposes it.
 */
package o;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;

public abstract class BlockingObserver<T>
extends CountDownLatch
implements Observer<T>,
Disposable {
    /**
     * Volatile so that a dispose call from another thread is seen by onSubscribe.
     */
    volatile boolean disposed;
    T value;
    Throwable error;
    Disposable upstream;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
        // Handles a dispose that arrived before the subscription did.
        if (this.disposed) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Disposable d = this.upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final T blockingGet() {
        // Skips the wait, and the guard check, once the latch is already open.
        if (this.getCount() != 0L) {
            try {
                BlockingGuard.ensureNonBlocking();
                this.await();
            }
            catch (InterruptedException ex) {
                this.dispose();
                throw ThrowableWrapper.wrap(ex);
            }
        }
        Throwable ex = this.error;
        if (ex != null) {
            throw ThrowableWrapper.wrap(ex);
        }
        return this.value;
    }
}

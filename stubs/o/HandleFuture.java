// Thin class: RxJava 2's DisposeOnCancel (io.reactivex.internal.schedulers, package-private and final: holds one made
// by DisposeOnCancelBridge) under the release's name o.HandleFuture, for o.ExecutorBackedScheduler (ExecutorScheduler).
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.DisposeOnCancelBridge;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps the Future that DisposeOnCancelBridge.create builds from the upstream Disposable; cancel,
 * both get calls and the state queries all pass straight through to it.
 */
public final class HandleFuture implements Future<Object> {
    private final Future<Object> future;

    public HandleFuture(Disposable upstream) {
        this.future = DisposeOnCancelBridge.create(upstream);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}

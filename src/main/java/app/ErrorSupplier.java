/*
 * A source that, on each subscription, calls the supplier for a Throwable and sends it to the
 * observer as an error. If the supplier returns null or throws, that failure is sent instead,
 * unless FatalErrors rethrows it.
 */
package app;

import java.util.concurrent.Callable;

public final class ErrorSupplier<T> extends ReactiveSource<T> {
    final Callable<? extends Throwable> supplier;

    public ErrorSupplier(Callable<? extends Throwable> callable) {
        this.supplier = callable;
    }

    @Override // app.ReactiveSource
    protected void subscribeObserver(ResultObserver<? super T> observer) {
        Throwable th;
        try {
            th = ObjectChecks.requireNonNull(this.supplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th2) {
            FatalErrors.throwIfFatal(th2);
            th = th2;
        }
        ErrorEmitter.emitError(th, observer);
    }
}

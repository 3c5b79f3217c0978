package o;

import io.reactivex.disposables.Disposable;

/**
 * Shared sink that ignores every value and reports itself disposed from the start.
 */
public enum EmptyObserver
        implements BackpressureSource<Object>, Subscriber<Object>, Emitter<Object>, Observer<Object>, CompletableObserver,
        Subscription, Disposable {
    INSTANCE;

    /**
     * The cast holds for any T because the values are never read.
     */
    @SuppressWarnings("unchecked")
    public static <T> Subscriber<T> instance() {
        return (Subscriber<T>) INSTANCE;
    }

    /**
     * Disposes upstream at once, since nothing here consumes what it would emit.
     */
    @Override
    public void onSubscribe(Disposable d) {
        d.dispose();
    }

    @Override
    public void onSubscribe(Subscription s) {
        s.cancel();
    }

    @Override
    public void onNext(Object value) {
        // Empty subscriber, value deliberately ignored.
    }

    @Override
    public void onValue(Object value) {
        // Empty subscriber, value deliberately ignored.
    }

    /**
     * Errors are passed to the global ErrorHandler so they are not silently dropped.
     */
    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(e);
    }

    @Override
    public void onComplete() {
        // Empty observer, complete signal deliberately ignored.

    }

    @Override
    public void request(long n) {
        // Empty observer, request deliberately ignored.

    }

    @Override
    public void cancel() {
        // Empty observer, cancel deliberately ignored.

    }

    /**
     * Always true, so producers that check this stop emitting.
     */
    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void dispose() {
        // Empty observer, dispose deliberately ignored.

    }
}

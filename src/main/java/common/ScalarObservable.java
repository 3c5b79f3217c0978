package common;

/**
 * call() lets callers read the value without subscribing.
 */
public final class ScalarObservable<T> extends ValueResult<T> implements ValueCallable<T> {
    final T value;

    public ScalarObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    protected void subscribeResult(ResultObserver<? super T> observer) {
        // The handle is already disposed because the result is delivered synchronously and nothing
        // remains to cancel.
        observer.onSubscribe(Handles.disposed());
        observer.onResult(this.value);
    }
}

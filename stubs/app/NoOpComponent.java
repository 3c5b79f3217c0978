// Stands in for RxJava 2's EmptyComponent (io.reactivex.internal.util.EmptyComponent, an enum) under the release's
// name app.NoOpComponent: INSTANCE is an o.CardViewApi17Impl too, so app.DetachingStream can hold it as its upstream.
package app;

import io.reactivex.internal.util.EmptyComponent;
import o.CardViewApi17Impl;

public enum NoOpComponent implements CardViewApi17Impl, StreamObserver<Object> {
    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T> StreamObserver<T> asObserver() {
        return (StreamObserver<T>) INSTANCE;
    }

    @Override
    public void onSubscribe(CardViewApi17Impl d) {
        EmptyComponent.INSTANCE.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable error) {
        EmptyComponent.INSTANCE.onError(error);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}

// Stands in for RxJava 2's AbstractObservableWithUpstream (not public in RxJava: called members only) under the
// release's name o.StreamOperator, an o.EventStream over its source, as o.SubscriptionHookStream extends it.
package o;

import app.StreamObserver;

public abstract class StreamOperator<T, U> extends EventStream<U> {
    protected final EventStream<T> source;

    protected StreamOperator(EventStream<T> source) {
        this.source = source;
    }

    protected abstract void subscribeActual(EventObserver<? super U> observer);

    @Override
    protected final void subscribeObserver(StreamObserver<? super U> observer) {
        subscribeActual(new EventObserver<U>() {
            @Override
            public void onSubscribe(CardViewApi17Impl disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(U value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}

// Stands in for RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable, not public there) under the app's name.
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class UpstreamObservable<T, U> extends Observable<U> {
    /** The upstream source. */
    protected final ObservableSource<T> source;

    protected UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }

    /**
     * subscribeActual with the observer as an o.ItemObserver, as o.ReplayObservable overrides it; each subclass
     * overrides this form or Observable's.
     */
    protected void subscribeActual(ItemObserver<? super U> observer) {
        throw new UnsupportedOperationException("subscribeActual");
    }

    @Override
    protected void subscribeActual(final Observer<? super U> observer) {
        if (observer instanceof ItemObserver) {
            subscribeActual((ItemObserver<? super U>) observer);
            return;
        }
        subscribeActual(new ItemObserver<U>() {
            @Override
            public void onSubscribe(SubscriptionHandle disposable) {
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

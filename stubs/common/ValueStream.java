// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the release's name common.ValueStream:
// subscribeActual takes the observer as an o.ValueObserver, for common.ScalarXMap.
package common;

import io.reactivex.Observable;
import io.reactivex.Observer;
import o.ResourceHandle;
import o.ValueObserver;

/**
 * Observable leaves subscribeActual(Observer) abstract; this stub implements it and leaves the
 * ValueObserver form for subclasses to implement.
 */
public abstract class ValueStream<T> extends Observable<T> implements ValueSource<T> {
    public abstract void subscribeActual(ValueObserver<? super T> observer);

    @Override
    protected void subscribeActual(final Observer<? super T> observer) {
        if (observer instanceof ValueObserver) {
            subscribeActual((ValueObserver<? super T>) observer);
            return;
        }
        subscribeActual(new ValueObserver<T>() {
            @Override
            public void onSubscribe(ResourceHandle disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}

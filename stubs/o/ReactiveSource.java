// Thin class: RxJava 2's Observable (io.reactivex.Observable) under the release's name o.ReactiveSource:
// subscribeActual takes the observer as an o.ValueObserver, for o.TimedDebounce and o.UpstreamSource.
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Unlike Observable, whose subscribeActual is abstract, this sends every subscriber to the
 * ValueObserver overload, wrapping any other Observer in one that forwards each callback.
 */
public abstract class ReactiveSource<T> extends Observable<T> implements SubscribableSource<T> {
    protected abstract void subscribeActual(ValueObserver<? super T> observer);

    @Override
    protected final void subscribeActual(final Observer<? super T> observer) {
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

// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the release's name app.ReactiveSource: a real
// Observable whose subscribeActual is the app's subscribeObserver, over app.ResultObserver.
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;
import o.SubscriptionHandle;

public abstract class ReactiveSource<T> extends Observable<T> {

    protected abstract void subscribeObserver(ResultObserver<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeObserver(new ResultObserver<T>() {
            @Override
            public void onSubscribe(SubscriptionHandle handle) {
                observer.onSubscribe(handle);
            }

            @Override
            public void onNext(T value) {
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

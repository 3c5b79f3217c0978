// Thin class: RxJava 2's Single (io.reactivex.Single) under the protected name o.ObservableBase: subscribeActual and
// subscribe take the observer as an o.ResultObserver (its onNext is onSuccess), for o.ErrorReturnObservable (SingleOnErrorReturn).
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class ObservableBase<T> extends Single<T> {
    protected abstract void subscribeActual(ResultObserver<? super T> observer);

    @Override
    protected final void subscribeActual(final SingleObserver<? super T> observer) {
        subscribeActual(new ResultObserver<T>() {
            @Override
            public void onSubscribe(SubscriptionToken disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    /** subscribe(SingleObserver), the observer given as an o.ResultObserver. */
    public final void subscribe(final ResultObserver<? super T> observer) {
        subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(CardViewApi17Impl.of(disposable));
            }

            @Override
            public void onSuccess(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}

// Thin class: RxJava 2's SingleSource under the release's name o.SingleProducer (subscribe takes an o.SingleListener),
// for o.FlatMapCompletable.
package o;

import io.reactivex.SingleObserver;

public interface SingleProducer<T> extends io.reactivex.SingleSource<T> {
    void subscribe(SingleListener<? super T> observer);

    @Override
    default void subscribe(final SingleObserver<? super T> observer) {
        subscribe(new SingleListener<T>() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}

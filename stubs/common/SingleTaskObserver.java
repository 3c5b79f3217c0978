// Stands in for RxJava 2's SingleObserver (io.reactivex.SingleObserver) under the release's name
// common.SingleTaskObserver: the subscription comes as o.DisposableResource, as in o.CompletionObserver; `of` shows a
// served observer under this name.
package common;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface SingleTaskObserver<T> extends SingleObserver<T> {

    void onSubscribe(o.DisposableResource disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }

    static <T> SingleTaskObserver<T> of(SingleObserver<T> observer) {
        if (observer instanceof SingleTaskObserver) {
            return (SingleTaskObserver<T>) observer;
        }
        return new SingleTaskObserver<T>() {
            @Override
            public void onSubscribe(o.DisposableResource disposable) {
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
        };
    }
}

// Thin class: RxJava 2's Observer (io.reactivex.Observer) under the release's name app.RxObserver, for
// app.TakeUntilObservable: the subscription comes as an app.RxDisposable.
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import o.CardViewApi17Impl;

public interface RxObserver<T> extends Observer<T> {

    void onSubscribe(RxDisposable disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe((RxDisposable) CardViewApi17Impl.of(disposable));
    }
}

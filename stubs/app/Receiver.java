// Thin class: RxJava 2's Observer (io.reactivex.Observer) under the release's name app.Receiver, for
// app.TakeObservable: the subscription comes as an app.DisposableHandle.
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import o.CardViewApi17Impl;

public interface Receiver<T> extends Observer<T> {

    void onSubscribe(DisposableHandle handle);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }
}

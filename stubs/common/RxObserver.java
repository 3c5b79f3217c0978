// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the app's name in this package.
package common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import o.CardViewApi17Impl;

public interface RxObserver<T> extends Observer<T> {

    void onSubscribe(RxDisposable disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }
}

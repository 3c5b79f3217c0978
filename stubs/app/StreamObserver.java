// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the app's name: the subscription comes as app.StreamDisposable.
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface StreamObserver<T> extends Observer<T> {

    void onSubscribe(app.StreamDisposable disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}

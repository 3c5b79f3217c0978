// Stands in for RxJava 2's SingleObserver (io.reactivex.SingleObserver) under the app's name: the subscription comes as app.DisposableHandle.
package app;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface SingleConsumer<T> extends SingleObserver<T> {

    void onSubscribe(app.DisposableHandle disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}

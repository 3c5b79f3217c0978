// Stands in for RxJava 2's MaybeObserver (io.reactivex.MaybeObserver) under the app's name: the subscription comes as app.DisposableHandle.
package app;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface MaybeConsumer<T> extends MaybeObserver<T> {

    void onSubscribe(app.DisposableHandle disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}

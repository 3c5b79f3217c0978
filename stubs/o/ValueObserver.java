// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the app's name: the subscription comes as o.ResourceHandle.
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface ValueObserver<T> extends Observer<T> {

    void onSubscribe(o.ResourceHandle disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}

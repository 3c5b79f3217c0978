// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the release's name common.SubscriptionObserver
// (common.AtomicDisposableReference): the subscription comes as o.DisposableResource, as in o.CompletionObserver.
package common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface SubscriptionObserver<T> extends Observer<T> {

    void onSubscribe(o.DisposableResource disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}

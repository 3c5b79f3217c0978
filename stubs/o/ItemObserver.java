// Thin class: RxJava 2's Observer (io.reactivex.Observer) under the release's name o.ItemObserver: the subscription
// comes as o.SubscriptionHandle, for o.QueueObserver.
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface ItemObserver<T> extends Observer<T> {

    void onSubscribe(SubscriptionHandle disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe((SubscriptionHandle) CardViewApi17Impl.of(disposable));
    }
}

// Stands in for RxJava 2's DisposableLambdaObserver (io.reactivex.internal.observers) under the release's name
// o.SubscriptionHookObserver: the subscribe hook gets the upstream as an o.CardViewApi17Impl.
package o;

import io.reactivex.internal.observers.DisposableLambdaObserver;

public final class SubscriptionHookObserver<T> extends DisposableLambdaObserver<T> {

    public SubscriptionHookObserver(EventObserver<? super T> observer, ValueConsumer<? super CardViewApi17Impl> subscriber,
            SubscriptionAction onDispose) {
        super(observer, disposable -> subscriber.accept(CardViewApi17Impl.of(disposable)), onDispose);
    }
}

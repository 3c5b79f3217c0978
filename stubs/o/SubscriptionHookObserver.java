// Stands in for RxJava 2's DisposableLambdaObserver (io.reactivex.internal.observers, final there: holds one) under
// the release's name o.SubscriptionHookObserver: the subscribe hook gets the upstream as an o.CardViewApi17Impl.
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.DisposableLambdaObserver;

public final class SubscriptionHookObserver<T> implements Observer<T> {
    private final DisposableLambdaObserver<T> observer;

    public SubscriptionHookObserver(EventObserver<? super T> downstream, ValueConsumer<? super CardViewApi17Impl> subscriber,
            SubscriptionAction onDispose) {
        observer = new DisposableLambdaObserver<>(downstream, disposable -> subscriber.accept(CardViewApi17Impl.of(disposable)), onDispose);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}

// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the receipt scanner's view model
// (app.ReceiptImageProcessor) gives it: a thin holder of a real Single whose operators hand on to the real ones.
package app;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

import o.CardViewApi17Impl;
import o.SubscriptionHandle;

public final class AsyncSingle<T> {
    private final Single<T> real;

    private AsyncSingle(Single<T> real) {
        this.real = real;
    }

    public static <T> AsyncSingle<T> fromCallable(Callable<? extends T> callable) {
        return new AsyncSingle<>(Single.fromCallable(callable));
    }

    public AsyncSingle<T> subscribeOn(Scheduler scheduler) {
        return new AsyncSingle<>(real.subscribeOn(scheduler));
    }

    public AsyncSingle<T> observeOn(Scheduler scheduler) {
        return new AsyncSingle<>(real.observeOn(scheduler));
    }

    /** doOnSubscribe: the consumer gets the subscription as the app's Disposable. */
    public AsyncSingle<T> doOnSubscribe(Consumer<? super SubscriptionHandle> onSubscribe) {
        return new AsyncSingle<>(real.doOnSubscribe(d -> onSubscribe.accept(CardViewApi17Impl.of(d))));
    }

    public SubscriptionHandle subscribe(Consumer<? super T> onSuccess) {
        return CardViewApi17Impl.of(real.subscribe(onSuccess));
    }

    public SubscriptionHandle subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real.subscribe(onSuccess, onError));
    }
}

// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the name that the receipt scanner's view model
// (app.ReceiptImageProcessor) gives it: a thin holder of a real Observable whose operators hand on to the real ones.
package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

import o.CardViewApi17Impl;
import o.SubscriptionHandle;

/**
 * Only these few operators exist here, while io.reactivex.Observable offers many more; each one
 * wraps the real Observable's result in a new AsyncStream.
 */
public final class AsyncStream<T> implements ObservableSource<T> {
    private final Observable<T> real;

    private AsyncStream(Observable<T> real) {
        this.real = real;
    }

    public static <T> AsyncStream<T> fromCallable(Callable<? extends T> callable) {
        return new AsyncStream<>(Observable.fromCallable(callable));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    public AsyncStream<T> subscribeOn(Scheduler scheduler) {
        return new AsyncStream<>(real.subscribeOn(scheduler));
    }

    public AsyncStream<T> observeOn(Scheduler scheduler) {
        return new AsyncStream<>(real.observeOn(scheduler));
    }

    public <R> AsyncStream<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new AsyncStream<>(real.flatMap(mapper));
    }

    public <R> AsyncStream<R> flatMapSingle(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new AsyncStream<>(real.flatMapSingle(mapper));
    }

    public <R> AsyncStream<R> map(Function<? super T, ? extends R> mapper) {
        return new AsyncStream<>(real.map(mapper));
    }

    /** doOnSubscribe: the consumer gets the subscription as the app's Disposable. */
    public AsyncStream<T> doOnSubscribe(Consumer<? super SubscriptionHandle> onSubscribe) {
        return new AsyncStream<>(real.doOnSubscribe(d -> onSubscribe.accept(CardViewApi17Impl.of(d))));
    }

    public AsyncStream<T> doAfterTerminate(Action onAfterTerminate) {
        return new AsyncStream<>(real.doAfterTerminate(onAfterTerminate));
    }

    /**
     * Unlike Observable.subscribe, which returns the Disposable itself, this passes it through
     * CardViewApi17Impl.of and returns a SubscriptionHandle.
     */
    public SubscriptionHandle subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real.subscribe(onNext, onError));
    }
}

// Stands in for RxJava 2's Single (io.reactivex.Single) under the shopping-list repository's name o.DeferredValue: holds a real one, its operators hand on to it.
package o;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Holds a real RxJava Single and hands on to it only wrap, just, map, subscribeOn, observeOn and
 * subscribe, whereas RxJava's Single offers many more operators.
 */
public final class DeferredValue<T> implements RxSingleSource<T> {
    private final Single<T> real;

    private DeferredValue(Single<T> real) {
        this.real = real;
    }

    public static <T> DeferredValue<T> wrap(SingleSource<T> source) {
        return source instanceof DeferredValue ? (DeferredValue<T>) source : new DeferredValue<>(Single.wrap(source));
    }

    public static <T> DeferredValue<T> just(T value) {
        return new DeferredValue<>(Single.just(value));
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    public <R> DeferredValue<R> map(Function<? super T, ? extends R> mapper) {
        return new DeferredValue<>(real.map(mapper));
    }

    public DeferredValue<T> subscribeOn(Scheduler scheduler) {
        return new DeferredValue<>(real.subscribeOn(scheduler));
    }

    public DeferredValue<T> observeOn(Scheduler scheduler) {
        return new DeferredValue<>(real.observeOn(scheduler));
    }

    public CardViewApi17Impl subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return CardViewApi17Impl.of(real.subscribe(onSuccess, onError));
    }
}

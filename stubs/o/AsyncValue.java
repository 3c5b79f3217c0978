// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the app's paging and
// settings code gives it: a thin holder of a real Single whose operators hand on to the real ones
// (runOn is subscribeOn, flatMapAction is flatMapCompletable, flatMapStream is flatMapObservable).
package o;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * Unlike RxJava's Single, this class is not a Single itself but only implements SingleSource, so
 * it cannot be passed where a Single is required, and it offers only the operators shown here.
 */
public final class AsyncValue<T> implements SingleSource<T> {
    private final Single<T> real;

    private AsyncValue(Single<T> real) {
        this.real = real;
    }

    public static <T> AsyncValue<T> wrap(SingleSource<T> source) {
        if (source instanceof AsyncValue) {
            return (AsyncValue<T>) source;
        }
        return new AsyncValue<>(Single.wrap(source));
    }

    public static <T> AsyncValue<T> fromCallable(Callable<? extends T> callable) {
        return new AsyncValue<>(Single.fromCallable(callable));
    }

    public static <T> AsyncValue<T> error(Throwable error) {
        return new AsyncValue<>(Single.<T>error(error));
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    public AsyncValue<T> runOn(Scheduler scheduler) {
        return new AsyncValue<>(real.subscribeOn(scheduler));
    }

    public AsyncValue<T> subscribeOn(Scheduler scheduler) {
        return new AsyncValue<>(real.subscribeOn(scheduler));
    }

    public AsyncValue<T> observeOn(Scheduler scheduler) {
        return new AsyncValue<>(real.observeOn(scheduler));
    }

    public <R> AsyncValue<R> map(Function<? super T, ? extends R> mapper) {
        return new AsyncValue<>(real.map(mapper));
    }

    public <R> AsyncValue<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new AsyncValue<>(real.flatMap(mapper));
    }

    public AsyncAction flatMapAction(Function<? super T, ? extends CompletableSource> mapper) {
        return AsyncAction.wrap(real.flatMapCompletable(mapper));
    }

    public <R> DataStream<R> flatMapStream(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return DataStream.wrap(real.flatMapObservable(mapper));
    }
}

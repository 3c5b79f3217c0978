// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the gift card interactor,
// its service and the bitmap loader give it: a thin holder of a real Single whose operators hand on to
// the real ones (failure is error, runOn subscribeOn, ignoreValue ignoreElement as an o.Completion).
package app;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import java.util.concurrent.Callable;

public final class AsyncResult<T> implements o.AsyncSource<T> {
    private final Single<T> real;

    private AsyncResult(Single<T> real) {
        this.real = real;
    }

    public static <T> AsyncResult<T> wrap(SingleSource<T> source) {
        return source instanceof AsyncResult ? (AsyncResult<T>) source : new AsyncResult<>(Single.wrap(source));
    }

    /** Single.create, with the emitter under the app's name. */
    public static <T> AsyncResult<T> create(ResultSource<T> source) {
        return new AsyncResult<>(Single.create(emitter -> source.subscribe(new ResultEmitter<>(emitter))));
    }

    public static <T> AsyncResult<T> just(T value) {
        return new AsyncResult<>(Single.just(value));
    }

    public static <T> AsyncResult<T> fromCallable(Callable<? extends T> callable) {
        return new AsyncResult<>(Single.fromCallable(callable));
    }

    public static <T> AsyncResult<T> failure(Throwable error) {
        return new AsyncResult<>(Single.error(error));
    }

    /** Single.error, under the login repository's name. */
    public static <T> AsyncResult<T> error(Throwable error) {
        return failure(error);
    }

    public static <T1, T2, T3, R> AsyncResult<R> zip(SingleSource<? extends T1> first, SingleSource<? extends T2> second,
            SingleSource<? extends T3> third, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return new AsyncResult<>(Single.zip(first, second, third, zipper));
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    public <R> AsyncResult<R> map(Function<? super T, ? extends R> mapper) {
        return new AsyncResult<>(real.map(mapper));
    }

    public <R> AsyncResult<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new AsyncResult<>(real.flatMap(mapper));
    }

    public AsyncResult<T> runOn(Scheduler scheduler) {
        return new AsyncResult<>(real.subscribeOn(scheduler));
    }

    public AsyncResult<T> subscribeOn(Scheduler scheduler) {
        return runOn(scheduler);
    }

    public o.Completion ignoreValue() {
        return o.Completion.wrap(real.ignoreElement());
    }

    public io.reactivex.Observable<T> toObservable() {
        return real.toObservable();
    }
}

// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the app's discount and
// gift card code gives it: a thin holder of a real Single whose operators hand on to the real ones.
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

public final class RxSingle<T> implements RxSingleSource<T> {
    private final Single<T> real;

    private RxSingle(Single<T> real) {
        this.real = real;
    }

    public static <T> RxSingle<T> wrap(SingleSource<T> source) {
        if (source instanceof RxSingle) {
            return (RxSingle<T>) source;
        }
        return new RxSingle<>(Single.wrap(source));
    }

    public static <T> RxSingle<T> fromCallable(Callable<? extends T> callable) {
        return new RxSingle<>(Single.fromCallable(callable));
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    public <R> RxSingle<R> flatMap(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new RxSingle<>(real.flatMap(mapper));
    }

    public <R> RxSingle<R> compose(SingleTransformer<? super T, ? extends R> transformer) {
        return new RxSingle<>(real.compose(transformer));
    }
}

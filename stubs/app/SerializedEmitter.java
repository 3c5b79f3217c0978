// Stands in for RxJava 2's HalfSerializer (io.reactivex.internal.util.HalfSerializer, whose error holder is the final
// AtomicThrowable) under the release's name app.SerializedEmitter, for app.TakeUntilObservable: onNext runs only
// while no other signal is in flight, and the first terminal signal wins.
package app;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {

    private SerializedEmitter() {
    }

    public static <T> void onNext(Observer<? super T> observer, T value, AtomicInteger wip, ErrorCollector error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            if (wip.decrementAndGet() != 0) {
                terminate(observer, error);
            }
        }
    }

    public static void onError(Observer<?> observer, Throwable ex, AtomicInteger wip, ErrorCollector error) {
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static void onComplete(Observer<?> observer, AtomicInteger wip, ErrorCollector error) {
        if (wip.getAndIncrement() == 0) {
            terminate(observer, error);
        }
    }

    private static void terminate(Observer<?> observer, ErrorCollector error) {
        Throwable ex = error.terminate();
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.onComplete();
        }
    }
}

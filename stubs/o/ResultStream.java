// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the gift card interactor's name
// o.ResultStream: a thin holder of a real Observable (observeOn gives the real one; firstOrError an app.AsyncResult).
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class ResultStream<T> implements ObservableSource<T> {
    private final Observable<T> real;

    private ResultStream(Observable<T> real) {
        this.real = real;
    }

    public static <T> ResultStream<T> wrap(ObservableSource<T> source) {
        return source instanceof ResultStream ? (ResultStream<T>) source : new ResultStream<>(Observable.wrap(source));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        return real.observeOn(scheduler);
    }

    public app.AsyncResult<T> firstOrError() {
        return app.AsyncResult.wrap(real.firstOrError());
    }
}

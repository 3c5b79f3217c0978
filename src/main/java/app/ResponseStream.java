package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * The states of one request as a stream: loading first, then its result or its error, each in a
 * ResponseWrapper (built by ResponseWrappers.wrap).
 */
public final class ResponseStream<T> extends Observable<T> {
    private final ObservableSource<T> source;

    ResponseStream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}

/*
 * Wraps a source stream so that each item goes through a mapping function before reaching the
 * subscriber. Subscribing builds a MapObserver that sits between the source and the downstream
 * observer. A mapper failure or a null result cancels the source and is sent downstream as a
 * single error.
 */
package o;

import app.StreamObserver;

public final class MapObservable<T, R> extends ObservableStream<R> {

    final StreamSource<? extends T> source;

    final MapFunction<? super T, ? extends R> mapper;

    public MapObservable(StreamSource<? extends T> source, MapFunction<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super R> s) {
        source.subscribe(new MapObserver<T, R>(s, mapper));
    }

    static final class MapObserver<T, R> implements StreamObserver<T> {

        final StreamObserver<? super R> downstream;

        final MapFunction<? super T, ? extends R> mapper;

        Cancellable upstream;

        /**
         * Once an error has been forwarded, later items and errors are ignored.
         */
        boolean done;

        MapObserver(StreamObserver<? super R> actual, MapFunction<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Cancellable s) {
            this.upstream = s;
            // The upstream handle is passed through as-is, so downstream cancellation reaches the
            // source directly.
            downstream.onSubscribe(s);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            Object v;

            try {
                v = Preconditions.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors are rethrown here. Any other error cancels the source and is sent
                // once as onError, which also sets done.
                FatalErrors.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            downstream.onNext((R) v);
        }
    }
}

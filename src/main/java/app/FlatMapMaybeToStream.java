/*
 * Turns a maybe-value source into a stream. When the maybe yields a value, the mapper turns it
 * into a stream source, and that stream's items, error and completion go straight to the
 * downstream observer. subscribeActual builds one FlatMapObserver and gives it to the downstream
 * as its disposable before subscribing it to the maybe. The observer then sits first on the maybe
 * and later on the mapped stream, keeping whichever upstream disposable is current inside itself.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeToStream<T, R> extends Stream<R> {
    final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;
    final MaybeValueSource<T> source;

    @Override
    protected void subscribeActual(StreamObserver<? super R> observer) {
        FlatMapObserver flatMapObserver = new FlatMapObserver(observer, this.mapper);
        // The downstream gets its disposable before the maybe is subscribed, so it can dispose
        // before any upstream has been stored.
        observer.onSubscribe(flatMapObserver);
        this.source.subscribe(flatMapObserver);
    }

    public FlatMapMaybeToStream(MaybeValueSource<T> source, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * One object observes both the maybe source and the mapped stream, and it keeps their
     * disposables in this reference through DisposableReferences.replace, the mapped stream's
     * taking the place of the maybe's.
     */
    static final class FlatMapObserver<T, R> extends AtomicReference<StreamDisposable> implements StreamObserver<R>, MaybeValueObserver<T>, StreamDisposable {
        private static final long serialVersionUID = -8948264376121066672L;
        final StreamObserver<? super R> downstream;
        final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;

        FlatMapObserver(StreamObserver<? super R> downstream, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Disposes through the reference itself, so it acts on whichever disposable is stored
            // at that moment: the maybe's, or the mapped stream's once it has replaced it.
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableRefs.isDisposed(get());
        }

        @Override
        public void onSubscribe(StreamDisposable d) {
            DisposableReferences.replace(this, d);
        }

        @Override
        public void onSuccess(T t) {
            StreamSource streamSource;
            try {
                // A throwing mapper or a null result ends the flow with downstream.onError and
                // nothing is subscribed; only errors that FatalErrors.throwIfFatal lets through
                // reach that call.
                streamSource = NullGuards.requireNonNull(this.mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
            // The mapped stream reports to this same object, whose onNext, onError and onComplete
            // forward each signal to the downstream unchanged.
            streamSource.subscribe(this);
        }
    }
}

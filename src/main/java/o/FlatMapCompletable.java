/*
 * Takes the success value of a single source, maps it to a completable, and then waits for that
 * completable. One observer object subscribes first to the source and then to the mapped
 * completable, and it forwards completion and errors downstream. The same observer is the
 * disposable handed to the downstream, and its atomic reference holds the current upstream handle.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends BaseCompletable {
    final Mapper<? super T, ? extends CompletableProducer> mapper;
    final SingleProducer<T> source;

    static final class FlatMapObserver<T> extends AtomicReference<DisposableResource> implements SingleListener<T>, CompletableListener, DisposableResource {
        private static final long serialVersionUID = -2177128922851101253L;
        final CompletableListener downstream;
        final Mapper<? super T, ? extends CompletableProducer> mapper;

        FlatMapObserver(CompletableListener completableObserver, Mapper<? super T, ? extends CompletableProducer> function) {
            this.downstream = completableObserver;
            this.mapper = function;
        }

        @Override
        public void dispose() {
            DisposableUtils.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableUtils.isDisposed((DisposableResource) get());
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            DisposableUtils.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            CompletableProducer cs;
            try {
                // A null mapper result throws here, so it reaches onError in the same way as an
                // exception from the mapper.
                cs = ObjectChecks.requireNonNull(this.mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; all other errors go downstream.
                FatalErrors.throwIfFatal(ex);
                onError(ex);
                return;
            }
            // Checking for disposal avoids starting the inner completable after the downstream has
            // cancelled.
            if (!isDisposed()) {
                cs.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public FlatMapCompletable(SingleProducer<T> source, Mapper<? super T, ? extends CompletableProducer> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableListener observer) {
        FlatMapObserver<T> parent = new FlatMapObserver<>(observer, this.mapper);
        // The downstream gets its disposal handle before the source is subscribed, so it can
        // cancel even during subscription.
        observer.onSubscribe(parent);
        this.source.subscribe(parent);
    }
}

/*
 * Maybe operator that maps the upstream success value to another Maybe source and relays that
 * inner source's outcome downstream. FlatMapObserver subscribes to the outer source and keeps two
 * handles: the upstream field holds the outer subscription, and its own AtomicReference slot holds
 * the inner one. Downstream receives FlatMapObserver as its only disposable. Outer errors and
 * empty completion pass straight through. A mapper exception or a null mapper result becomes
 * onError. The inner source's success, error or completion is forwarded as is.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMap<T, R> extends UpstreamMaybe<T, R> {
    final Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper;

    public MaybeFlatMap(MaybeProducer<T> source, Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeConsumer<? super R> observer) {
        this.source.subscribe(new FlatMapObserver(observer, this.mapper));
    }

    /**
     * The AtomicReference slot stores the inner subscription, filled by InnerObserver.onSubscribe;
     * dispose and isDisposed act on it.
     */
    static final class FlatMapObserver<T, R> extends AtomicReference<DisposableHandle> implements MaybeConsumer<T>, DisposableHandle {
        private static final long serialVersionUID = 4375739915521278546L;
        final MaybeConsumer<? super R> downstream;
        final Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper;
        DisposableHandle upstream;

        FlatMapObserver(MaybeConsumer<? super R> downstream, Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            // Disposes the inner slot first, then the outer subscription.
            DisposableStates.dispose(this);
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports only the state of the inner slot, not the outer handle.
            return DisposableStates.isDisposed((DisposableHandle) get());
        }

        @Override
        public void onSubscribe(DisposableHandle disposableHandle) {
            // validate guards against a second subscription replacing the stored upstream handle;
            // only an accepted one is announced downstream.
            if (DisposableStates.validate(this.upstream, disposableHandle)) {
                this.upstream = disposableHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            MaybeProducer next;
            try {
                next = Preconditions.requireNonNull(this.mapper.apply(t), "The mapper returned a null MaybeSource");
            } catch (Exception e) {
                // Fatal errors are rethrown by throwIfFatal; any other mapper failure, including
                // the null-result check, goes to downstream.onError.
                FatalErrors.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            // Skips subscribing to the inner source when downstream disposed during mapping.
            if (!isDisposed()) {
                next.subscribe(new InnerObserver());
            }
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        final class InnerObserver implements MaybeConsumer<R> {
            InnerObserver() {
            }

            @Override
            public void onSubscribe(DisposableHandle disposableHandle) {
                // Places the inner handle in the outer observer's slot, so a downstream dispose
                // reaches the inner subscription as well.
                DisposableStates.setOnce((AtomicReference) FlatMapObserver.this, disposableHandle);
            }

            @Override
            public void onSuccess(R r) {
                FlatMapObserver.this.downstream.onSuccess(r);
            }

            @Override
            public void onError(Throwable th) {
                FlatMapObserver.this.downstream.onError(th);
            }

            @Override
            public void onComplete() {
                FlatMapObserver.this.downstream.onComplete();
            }
        }
    }
}

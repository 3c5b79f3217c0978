/*
 * Turns a Single source into a Maybe. Each subscriber is wrapped in a WrapperObserver that
 * forwards success or error and never signals empty completion. The observer keeps the upstream
 * handle and replaces it with DISPOSED after a terminal event or dispose, dropping its reference
 * to the upstream subscription.
 */
package app;

public final class SourceWrapper<T> extends MaybeStream<T> {
    final SingleProducer<T> source;

    public SourceWrapper(SingleProducer<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeConsumer<? super T> observer) {
        this.source.subscribe(new WrapperObserver(observer));
    }

    static final class WrapperObserver<T> implements SingleConsumer<T>, DisposableHandle {
        final MaybeConsumer<? super T> downstream;
        DisposableHandle upstream;

        WrapperObserver(MaybeConsumer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // Swapping in DISPOSED after disposing drops the reference to the real upstream
            // handle.
            this.upstream = DisposableStates.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableHandle disposableHandle) {
            // A second subscription is rejected by validate and never reaches downstream.
            if (DisposableStates.validate(this.upstream, disposableHandle)) {
                this.upstream = disposableHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // The handle is replaced before the value is forwarded, so disposal during the
            // downstream callback targets DISPOSED rather than the finished upstream.
            this.upstream = DisposableStates.DISPOSED;
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableStates.DISPOSED;
            this.downstream.onError(th);
        }

    }
}

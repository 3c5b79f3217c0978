/*
 * Passes every signal from its source through unchanged, but wraps the subscriber in
 * DetachObserver. On dispose, error or completion that observer replaces its upstream and
 * downstream fields with NoOpComponent placeholders before acting, so an ended chain no longer
 * references the original observers.
 */
package app;

import o.CardViewApi17Impl;
import o.RoundRectDrawableWithShadow;

public final class DetachingStream<T> extends UpstreamStream<T, T> {
    public DetachingStream(StreamSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> t) {
        source.subscribe(new DetachObserver<>(t));
    }

    /** Drops its references to upstream and downstream once it ends or is disposed. */
    static final class DetachObserver<T> implements StreamObserver<T>, CardViewApi17Impl {
        StreamObserver<? super T> downstream;
        CardViewApi17Impl upstream;

        DetachObserver(StreamObserver<? super T> t) {
            this.downstream = t;
        }

        @Override
        public void dispose() {
            // The old upstream is read first because the field is replaced before it is disposed.
            CardViewApi17Impl d = upstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(CardViewApi17Impl d) {
            // RoundRectDrawableWithShadow.extraCallback decides whether d is accepted; only then
            // is it stored and this wrapper handed downstream.
            if (RoundRectDrawableWithShadow.extraCallback(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Captures downstream before the swap so the terminal signal still reaches the real
            // observer.
            StreamObserver<? super T> a = downstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();

            a.onError(t);
        }

        @Override
        public void onComplete() {
            StreamObserver<? super T> a = downstream;
            upstream = NoOpComponent.INSTANCE;
            downstream = NoOpComponent.asObserver();

            a.onComplete();
        }
    }
}

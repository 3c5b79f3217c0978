/*
 * Drops the last count items of a source. Each subscriber gets its own observer, which buffers
 * items in itself and forwards an item only once count newer items have arrived behind it.
 */
package o;

import io.reactivex.ObservableSource;

import java.util.ArrayDeque;

public final class DropLastObservable<T> extends getEntrySet<T, T> {
    final int count;

    public DropLastObservable(ObservableSource<T> source, int count2) {
        super(source);
        this.count = count2;
    }

    @Override
    public void subscribeActual(setCardBackgroundColor<? super T> t) {
        this.onMessageChannelReady_3.subscribe(new DropLastObserver<>(t, this.count));
    }

    /**
     * The observer is its own buffer, an ArrayDeque with initial capacity count. It is also the
     * disposable handed downstream, so dispose and isDisposed pass straight to upstream.
     */
    static final class DropLastObserver<T> extends ArrayDeque<T> implements setCardBackgroundColor<T>, CardViewApi17Impl {
        private static final long serialVersionUID = -3807491841935125653L;
        final int count;
        final setCardBackgroundColor<? super T> downstream;
        CardViewApi17Impl upstream;

        DropLastObserver(setCardBackgroundColor<? super T> actual, int count2) {
            super(count2);
            this.downstream = actual;
            this.count = count2;
        }

        @Override
        public void onSubscribe(CardViewApi17Impl d) {
            // The new disposable is stored and this observer is announced downstream only when
            // RoundRectDrawableWithShadow.extraCallback accepts it.
            if (RoundRectDrawableWithShadow.extraCallback(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Holds back the newest `count` items; only older ones are passed on.
        @Override
        public void onNext(T t) {
            // Example with count 2: a and b are buffered; c emits a, d emits b, and c and d stay
            // held.
            if (this.count == size()) {
                this.downstream.onNext(poll());
            }
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion is forwarded without flushing, so the items still in the buffer are never
            // emitted.
            this.downstream.onComplete();
        }
    }
}

/*
 * Gathers every item a source emits into one collection and, when the source completes, emits that
 * collection as a single item followed by completion. Each subscription asks bufferSupplier for a
 * fresh collection, so subscribers never share one, and then subscribes upstream with a
 * BufferObserver that fills it. For example, a source emitting 1, 2, 3 and then completing yields
 * one item holding 1, 2, 3. An empty source yields an empty collection.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableBuffer<T, U extends Collection<? super T>> extends getEntrySet<T, U> {
    final Callable<U> bufferSupplier;

    public ObservableBuffer(ObservableSource<T> source, int count) {
        super(source);
        this.bufferSupplier = buildShadowCorners.extraCallbackWithResult(count);
    }

    public ObservableBuffer(ObservableSource<T> source, Callable<U> bufferSupplier) {
        super(source);
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(setCardBackgroundColor<? super U> observer) {
        U collection;
        try {
            collection = getCornerRadius.onNavigationEvent(this.bufferSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            buildComponents.extraCallbackWithResult(e, observer);
            return;
        }
        this.onMessageChannelReady_3.subscribe(new BufferObserver<>(observer, collection));
    }

    static final class BufferObserver<T, U extends Collection<? super T>> implements setCardBackgroundColor<T>, CardViewApi17Impl {
        U buffer;
        final setCardBackgroundColor<? super U> downstream;
        CardViewApi17Impl upstream;

        BufferObserver(setCardBackgroundColor<? super U> actual, U collection) {
            this.downstream = actual;
            this.buffer = collection;
        }

        @Override
        public void onSubscribe(CardViewApi17Impl d) {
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

        @Override
        public void onNext(T t) {
            this.buffer.add(t);
        }

        @Override
        public void onError(Throwable t) {
            // Dropping the buffer on error lets the partial items be collected, and none of them
            // reach downstream.
            this.buffer = null;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U w = this.buffer;
            // Clearing the field before emitting means this observer holds no reference to the
            // collection once it has been handed on.
            this.buffer = null;
            this.downstream.onNext(w);
            this.downstream.onComplete();
        }
    }
}

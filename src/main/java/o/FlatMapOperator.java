/*
 * Re-emits each upstream item only after an inner source built from that item by the mapper emits
 * its first value or completes; the inner value itself is discarded. A newer upstream item
 * disposes the pending inner subscriber, and each item carries an index, so FlatMapSubscriber.emit
 * forwards only the latest one. On upstream completion, a still-pending latest item is flushed
 * before onComplete. The child is wrapped in SerializedObserver so calls from upstream and inner
 * sources reach it one at a time.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.observers.SerializedObserver;

public final class FlatMapOperator<T, U> extends ObservableOperator<T, T> {
    final Mapper<? super T, ? extends ObservableSource<U>> mapper;


    public FlatMapOperator(ObservableSource<T> source, Mapper<? super T, ? extends ObservableSource<U>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        FlatMapSubscriber<T, U> subscriber = new FlatMapSubscriber<>(new SerializedObserver<>(child), mapper);
        source.subscribe(subscriber);
    }

    static final class FlatMapSubscriber<T, U> implements Observer<T>, Disposable {
        final Observer<? super T> actual;
        final Mapper<? super T, ? extends ObservableSource<U>> mapper;
        Disposable upstream;
        /**
         * Holds the current InnerSubscriber, or DISPOSED after dispose, onError or onComplete;
         * once it is DISPOSED, the compareAndSet in onNext fails and no new inner source is
         * subscribed.
         */
        final AtomicReference<Disposable> inner = new AtomicReference<>();
        boolean done;
        /**
         * Sequence number of the latest upstream item, read by emit when an inner subscriber
         * finishes. Example: items A and B get indexes 1 and 2, so if A's inner source finishes
         * late, emit(1, A) sees index 2 and drops A.
         */
        volatile long index;


        FlatMapSubscriber(Observer<? super T> actual, Mapper<? super T, ? extends ObservableSource<U>> m) {
            this.actual = actual;
            this.mapper = m;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.setIfChanged(this.upstream, s)) {
                this.upstream = s;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // The index is bumped before the mapper runs, so a result from any older inner
            // subscriber is already stale even if the mapper throws.
            long idx = this.index + 1;
            this.index = idx;
            Disposable previousInner = this.inner.get();
            if (previousInner != null) {
                previousInner.dispose();
            }
            ObservableSource<U> innerSource;
            try {
                innerSource = ObjectHelper.requireNonNull(this.mapper
                        .apply(t), "The ObservableSource supplied is null");
            } catch (Throwable ex) {
                Errors.onUnhandled(ex);
                // A mapper failure disposes both the upstream and the inner reference before
                // signalling the error, so nothing more is delivered for this subscription.
                dispose();
                this.actual.onError(ex);
                return;
            }
            InnerSubscriber<T, U> newInner = new InnerSubscriber<>(this, idx, t);
            // Fails if another thread replaced the inner reference or set it to DISPOSED since the
            // get above, and in that case the new inner source is never subscribed.
            if (this.inner.compareAndSet(previousInner, newInner)) {
                innerSource.subscribe(newInner);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Inner subscribers also route their errors here, so an inner failure ends the whole
            // chain; disposing the inner reference stops a pending item from being emitted
            // afterwards.
            DisposableHelper.dispose(this.inner);
            this.actual.onError(t);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            Disposable d = this.inner.get();
            // Completion is forwarded only while the inner reference isn't DISPOSED. A pending
            // latest item is flushed first, so upstream A then complete delivers A before
            // onComplete. The cast holds because only InnerSubscriber instances or DISPOSED are
            // ever stored.
            if (d != DisposableHelper.DISPOSED) {
                InnerSubscriber<T, U> inner = (InnerSubscriber<T, U>) d;
                if (inner != null) {
                    inner.emit();
                }
                DisposableHelper.dispose(this.inner);
                this.actual.onComplete();
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            DisposableHelper.dispose(this.inner);
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        void emit(long idx, T item) {
            if (idx == this.index) {
                this.actual.onNext(item);
            }
        }

        static final class InnerSubscriber<T, U> extends SubscriberBase<U> {


            final FlatMapSubscriber<T, U> parent;
            final long index;
            final T value;
            boolean done;
            /**
             * Ensures the parent's emit runs at most once per item, whichever comes first: the
             * inner onNext, the inner onComplete, or the flush from the parent's onComplete.
             */
            final AtomicBoolean once = new AtomicBoolean();

            InnerSubscriber(FlatMapSubscriber<T, U> parent, long index, T value) {
                this.parent = parent;
                this.index = index;
                this.value = value;
            }

            @Override
            public void onNext(U t) {
                if (this.done) {
                    return;
                }
                this.done = true;
                // Only the first inner value counts: the inner subscription is dropped and the
                // upstream item T, not the value U, is what the parent emits.
                this.dispose();
                this.emit();
            }

            void emit() {
                if (this.once.compareAndSet(false, true)) {
                    this.parent.emit(this.index, this.value);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (this.done) {
                    // An error that arrives after this subscriber has finished cannot reach the
                    // parent, so it goes to ErrorPlugins.
                    ErrorPlugins.onError(t);
                    return;
                }
                this.done = true;
                this.parent.onError(t);
            }

            @Override
            public void onComplete() {
                if (this.done) {
                    return;
                }
                this.done = true;
                // An inner source that completes without any value still releases the upstream
                // item.
                this.emit();
            }
        }
    }
}

/*
 * A Maybe operator that forwards the source's success or error unchanged. If the source completes
 * empty, it subscribes to a fallback Maybe and forwards that one's result instead. One observer
 * object also serves as its own AtomicReference slot for the current upstream Disposable. The
 * fallback's Disposable later goes into that same slot, so a single dispose reaches whichever
 * source is active.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class ResumeMaybe<T> extends MaybeWithUpstream<T,T> {

    final MaybeSource<? extends T> other;

    public ResumeMaybe(MaybeSource<T> source, MaybeSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ResumeMainObserver<>(observer, other));
    }

    static final class ResumeMainObserver<T> extends AtomicReference<Disposable>
    implements MaybeObserver<T>, Disposable {

        private static final long serialVersionUID = -2223459372976438024L;
        final MaybeObserver<? super T> downstream;
        final MaybeSource<? extends T> fallback;

        ResumeMainObserver(MaybeObserver<? super T> downstream, MaybeSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable)get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream is told only when setOnce succeeds. It receives this observer rather than
            // the upstream Disposable, so disposing it later also reaches the fallback.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Disposable d = get();
            // The slot is cleared to null, unless it is already disposed, so the fallback's
            // Disposable can be stored there. If dispose wins the race against compareAndSet, the
            // fallback is never subscribed.
            if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
                fallback.subscribe(new NextObserver<>(downstream, this));
            }
        }

        static final class NextObserver<T> implements MaybeObserver<T> {

            final MaybeObserver<? super T> downstream;
            final AtomicReference<Disposable> parent;

            NextObserver(MaybeObserver<? super T> actual, AtomicReference<Disposable> parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes into the parent's slot, which onComplete cleared just before
                // subscribing.
                DisposableHelper.setOnce(parent, d);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}

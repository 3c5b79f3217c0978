/*
 * An Observable operator that drops every item and forwards only onError and onComplete, so the
 * downstream sees only how the upstream ended. The observer is the downstream's disposable and
 * passes dispose and isDisposed straight to the upstream.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class IgnoreElementsObservable<T> extends UpstreamObservable<T, T> {
    public IgnoreElementsObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new IgnoreObserver<>(observer));
    }

    static final class IgnoreObserver<T> implements Observer<T>, Disposable {
        Disposable upstream;
        final Observer<? super T> downstream;

        /**
         * Items are discarded without any state check.
         */
        @Override
        public void onNext(T t) {
        }

        IgnoreObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // Hands itself downstream, so disposal reaches the upstream through dispose().
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onError(Throwable th) {
            // Terminal signals are forwarded as they arrive; this observer keeps no done state.
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}

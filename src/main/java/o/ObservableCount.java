/*
 * Counts the items an upstream source emits and, once it completes, emits that count as a single
 * Long followed by completion. Each subscription wraps the downstream observer in its own counter,
 * which passes disposal and errors straight through.
 */
package o;

import app.DisposableHandle;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableCount<T> extends UpstreamObservable<T, Long> {
    public ObservableCount(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        this.source.subscribe(new CountObserver(observer));
    }

    // Counts upstream items and emits the total when upstream completes.
    static final class CountObserver implements ValueObserver<Object>, DisposableHandle {
        final Observer<? super Long> downstream;
        long count;
        ResourceHandle upstream;

        CountObserver(Observer<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(ResourceHandle disposable) {
            // A handle is stored only when it passes the check, and only then is downstream told
            // of the subscription, with this counter as its disposable.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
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
        public void onNext(Object obj) {
            this.count++;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // An empty upstream yields 0; an upstream that fails yields no count at all, only the
            // error.
            this.downstream.onNext(Long.valueOf(this.count));
            this.downstream.onComplete();
        }
    }
}

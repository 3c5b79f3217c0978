/*
 * Runs one Completable source and, once it completes, subscribes to a second one, passing the
 * second's terminal event downstream. FirstObserver subscribes to the first source and is itself
 * the Disposable handed downstream, keeping the active upstream in its AtomicReference. When the
 * first source completes, a SecondObserver swaps the second source's disposable into that same
 * reference, so one dispose call cancels whichever source is running. An error from the first
 * source ends the chain, and the second source is not subscribed.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;

public final class CompletableAndThen extends Completable {

    final CompletableSource next;

    final CompletableSource source;

    static final class FirstObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

        private static final long serialVersionUID = -4101678820158072998L;

        final CompletableSource next;

        final CompletableObserver downstream;

        FirstObserver(CompletableObserver completableObserver, CompletableSource completableSource) {
            this.downstream = completableObserver;
            this.next = completableSource;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first disposable, so the downstream is told of the
            // subscription just once.
            if (DisposableHelper.setOnce((AtomicReference) this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // The first source's completion is not forwarded; downstream completion comes only
            // from the second source.
            this.next.subscribe(new SecondObserver(this, this.downstream));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }

    static final class SecondObserver implements CompletableObserver {

        final CompletableObserver downstream;

        final AtomicReference<Disposable> parent;

        SecondObserver(AtomicReference<Disposable> atomicReference, CompletableObserver completableObserver) {
            this.parent = atomicReference;
            this.downstream = completableObserver;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // set, unlike setOnce, replaces the first source's disposable, so disposing through
            // FirstObserver now reaches the second source; if it was already disposed, the new
            // disposable is disposed at once.
            DisposableHelper.set(this.parent, disposable);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public CompletableAndThen(CompletableSource completableSource, CompletableSource completableSource2) {
        this.source = completableSource;
        this.next = completableSource2;
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        // Each subscriber gets its own FirstObserver, so both sources are subscribed anew for
        // every subscription.
        this.source.subscribe(new FirstObserver(completableObserver, this.next));
    }
}

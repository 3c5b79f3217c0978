/*
 * Relays items from a source observable to a downstream observer until a second observable
 * signals: its first item or its completion completes the downstream, its error fails it, and
 * either way the source subscription is disposed. MainObserver subscribes to the source and owns
 * OtherObserver, which holds the other subscription; a terminal signal from either side disposes
 * the opposite side. Every downstream signal passes through SerializedEmitter with the observer
 * itself as an AtomicInteger and a shared ErrorCollector, so both sources go through one guard on
 * their way to the downstream.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Relays the source until the other source emits, completes or fails
public final class TakeUntilObservable<T, U> extends UpstreamObservable<T, T> {
    final RxObservable<? extends U> other;

    public TakeUntilObservable(RxObservable<T> source, RxObservable<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> observer) {
        MainObserver mainObserver = new MainObserver(observer);
        // Downstream gets the disposable before either subscription starts, so it can cancel
        // early.
        observer.onSubscribe(mainObserver);
        // The other source is subscribed first, so if it signals at once the downstream is
        // terminated before any source item is relayed.
        this.other.subscribe(mainObserver.otherObserver);
        source.subscribe(mainObserver);
    }

    static final class MainObserver<T, U> extends AtomicInteger implements RxObserver<T>, RxDisposable {
        private static final long serialVersionUID = 1418547743690811973L;
        final RxObserver<? super T> downstream;
        final AtomicReference<RxDisposable> upstream;
        final MainObserver<T, U>.OtherObserver otherObserver;
        final ErrorCollector error;

        @Override
        public final boolean isDisposed() {
            // Only the source side is checked; dispose clears both.
            return DisposableHelpers.isDisposed(this.upstream.get());
        }

        MainObserver(RxObserver<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver();
            this.error = new ErrorCollector();
        }

        @Override
        public final void dispose() {
            DisposableHelpers.dispose(this.upstream);
            DisposableHelpers.dispose(this.otherObserver);
        }

        @Override
        public final void onSubscribe(RxDisposable disposable) {
            // Stores the source subscription once so dispose and otherComplete can cut it.
            DisposableHelpers.setOnce(this.upstream, disposable);
        }

        @Override
        public final void onNext(T t) {
            SerializedEmitter.onNext(this.downstream, t, this, this.error);
        }

        @Override
        public final void onError(Throwable th) {
            // The source ended by itself, so the other subscription is dropped before the terminal
            // signal goes down.
            DisposableHelpers.dispose(this.otherObserver);
            SerializedEmitter.onError(this.downstream, th, this, this.error);
        }

        @Override
        public final void onComplete() {
            DisposableHelpers.dispose(this.otherObserver);
            SerializedEmitter.onComplete(this.downstream, this, this.error);
        }

        final void otherError(Throwable th) {
            // The other side ended the sequence, so the source is disposed before the downstream
            // is told.
            DisposableHelpers.dispose(this.upstream);
            SerializedEmitter.onError(this.downstream, th, this, this.error);
        }

        final void otherComplete() {
            DisposableHelpers.dispose(this.upstream);
            SerializedEmitter.onComplete(this.downstream, this, this.error);
        }

        final class OtherObserver extends AtomicReference<RxDisposable> implements RxObserver<U> {
            private static final long serialVersionUID = -8693423678067375039L;

            OtherObserver() {
            }

            @Override
            public final void onSubscribe(RxDisposable disposable) {
                DisposableHelpers.setOnce(this, disposable);
            }

            @Override
            public final void onNext(U u) {
                // The first item ends the relay: this subscription is disposed so no further items
                // arrive, then the downstream completes just as if the other had completed.
                DisposableHelpers.dispose(this);
                MainObserver.this.otherComplete();
            }

            @Override
            public final void onError(Throwable th) {
                MainObserver.this.otherError(th);
            }

            @Override
            public final void onComplete() {
                MainObserver.this.otherComplete();
            }
        }
    }
}

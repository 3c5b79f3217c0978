/*
 * Delays subscribing to a single-value source until a completion source finishes. A subscription
 * first attaches SubscribeOnObserver to the completion source. When that completes, the real
 * source is subscribed with a ResumeObserver that carries the result downstream. If the completion
 * source fails, the error goes straight downstream and the real source is never subscribed. The
 * downstream observer receives SubscribeOnObserver itself as its disposable, and it keeps the
 * upstream resource in its own atomic reference.
 */
package common;

import java.util.concurrent.atomic.AtomicReference;
import o.DisposableResource;
import o.CompletionObserver;

public final class DelayedSubscriptionSingle<T> extends SingleTask<T> {
    final SingleTaskSource<T> source;
    final CompletionSource scheduler;

    public DelayedSubscriptionSingle(SingleTaskSource<T> source, CompletionSource scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(SingleTaskObserver<? super T> observer) {
        this.scheduler.subscribe(new SubscribeOnObserver<>(observer, this.source));
    }

    static final class SubscribeOnObserver<T> extends AtomicReference<DisposableResource> implements CompletionObserver, DisposableResource {
        private static final long serialVersionUID = -8565274649390031272L;
        final SingleTaskObserver<? super T> observer;
        final SingleTaskSource<T> source;

        SubscribeOnObserver(SingleTaskObserver<? super T> observer, SingleTaskSource<T> source) {
            this.observer = observer;
            this.source = source;
        }

        @Override
        public final void onSubscribe(DisposableResource resource) {
            // setOnce keeps only the first resource, and the downstream onSubscribe is called only
            // when that store succeeds.
            if (DisposalHelper.setOnce((AtomicReference) this, resource)) {
                this.observer.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.observer.onError(th);
        }

        @Override
        public final void onComplete() {
            this.source.subscribe(new ResumeObserver<>(this, this.observer));
        }

        @Override
        public final void dispose() {
            DisposalHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposalHelper.isDisposed((DisposableResource) get());
        }
    }
}

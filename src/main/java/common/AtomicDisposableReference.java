/*
 * Base observer that keeps its upstream subscription in an atomic reference and is itself
 * disposable; a subclass gets onStart once the subscription is stored, and dispose and isDisposed
 * both act on that same reference.
 */
package common;

import java.util.concurrent.atomic.AtomicReference;
import o.DisposableResource;

public abstract class AtomicDisposableReference<T> implements SubscriptionObserver<T>, DisposableResource {
    final AtomicReference<DisposableResource> subscription = new AtomicReference<>();

    protected void onStart() {
    }

    @Override // common.SubscriptionObserver
    public final void onSubscribe(DisposableResource disposable) {
        // onStart runs only when trySet reports success.
        if (DisposableRefs.trySet(this.subscription, disposable, getClass())) {
            onStart();
        }
    }

    @Override // common.DisposableResource
    public final boolean isDisposed() {
        return this.subscription.get() == DisposalSupport.DISPOSED;
    }

    @Override // common.DisposableResource
    public final void dispose() {
        DisposalSupport.dispose(this.subscription);
    }
}

package o;

import java.util.concurrent.atomic.AtomicReference;

// Forwards results to the downstream observer while tracking the upstream subscription.
public final class ObserverWrapper<T> implements ResultObserver<T> {
    final AtomicReference<Cancelable> subscription;
    final ResultObserver<? super T> downstream;

    public ObserverWrapper(AtomicReference<Cancelable> subscription, ResultObserver<? super T> downstream) {
        this.subscription = subscription;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Cancelable cancelable) {
        // The reference is shared with the creator, which can then cancel upstream through it.
        CancelableRefs.replace(this.subscription, cancelable);
    }

    @Override
    public void onSuccess(T t) {
        // Results pass straight through with no state check of their own.
        this.downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }
}

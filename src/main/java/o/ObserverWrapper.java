/*
 * The upstream Disposable goes into an AtomicReference shared with the creator, which can then
 * cancel the upstream. Success and error values reach the downstream observer unchanged.
 */
package o;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

// Forwards results to the downstream observer while tracking the upstream subscription.
public final class ObserverWrapper<T> implements SingleObserver<T> {
    final AtomicReference<Disposable> subscription;
    final SingleObserver<? super T> downstream;

    public ObserverWrapper(AtomicReference<Disposable> subscription, SingleObserver<? super T> downstream) {
        this.subscription = subscription;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable cancelable) {
        // The upstream Disposable goes into the shared reference through CancelableRefs.replace.
        // onSubscribe is never forwarded to the downstream observer.
        CancelableRefs.replace(this.subscription, cancelable);
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }
}

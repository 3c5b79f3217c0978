/*
 * Sits between an upstream source and a downstream observer, passing onNext straight through and
 * calling dispose before forwarding onError or onComplete. It holds two reference slots: upstream,
 * filled in onSubscribe, and its own AtomicReference value, filled by setDisposable. dispose hands
 * both slots to RoundRectDrawableWithShadow.extraCallback.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver<T> extends AtomicReference<CardViewApi17Impl> implements EventObserver<T>, CardViewApi17Impl {
    private static final long serialVersionUID = -8612022020200669122L;
    final EventObserver<? super T> downstream;
    final AtomicReference<CardViewApi17Impl> upstream = new AtomicReference<>();

    public DisposableObserver(EventObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(CardViewApi17Impl disposable) {
        // Downstream receives this wrapper rather than the upstream disposable, so its dispose
        // calls reach both slots; nothing is forwarded when extraCallback returns false.
        if (RoundRectDrawableWithShadow.extraCallback(this.upstream, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable th) {
        dispose();
        this.downstream.onError(th);
    }

    @Override
    public void onComplete() {
        dispose();
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        RoundRectDrawableWithShadow.extraCallback(this.upstream);
        RoundRectDrawableWithShadow.extraCallback(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot decides the result.
        return this.upstream.get() == RoundRectDrawableWithShadow.DISPOSED;
    }

    public void setDisposable(CardViewApi17Impl disposable) {
        RoundRectDrawableWithShadow.onNavigationEvent(this, disposable);
    }
}

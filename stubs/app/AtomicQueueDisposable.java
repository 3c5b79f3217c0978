// Thin class: RxJava 2's BasicIntQueueDisposable (io.reactivex.internal.observers) under the release's name
// app.AtomicQueueDisposable, for app.SizedObservable: the served queue members hand on to the release's names
// (poll ICustomTabsCallback, isEmpty extraCallbackWithResult, clear onMessageChannelReady); offer is unsupported.
package app;

import io.reactivex.internal.observers.BasicIntQueueDisposable;

public abstract class AtomicQueueDisposable<T> extends BasicIntQueueDisposable<T> implements FusableDisposableQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean onNavigationEvent(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() throws Exception {
        return ICustomTabsCallback();
    }

    @Override
    public final boolean isEmpty() {
        return extraCallbackWithResult();
    }

    @Override
    public final void clear() {
        onMessageChannelReady();
    }
}

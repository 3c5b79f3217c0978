// Stands in for RxJava 2's BasicIntQueueDisposable (io.reactivex.internal.observers) under the release's name
// o.entrySet: ICustomTabsCallback is its poll, onMessageChannelReady(int) its requestFusion, extraCallbackWithResult
// its isEmpty and onMessageChannelReady() its clear. For o.RangeObservable.
package o;

import io.reactivex.internal.observers.BasicIntQueueDisposable;

public abstract class entrySet<T> extends BasicIntQueueDisposable<T> {
    private static final long serialVersionUID = 1L;

    public abstract Object ICustomTabsCallback() throws Exception;

    public abstract int onMessageChannelReady(int mode);

    public abstract boolean extraCallbackWithResult();

    public abstract void onMessageChannelReady();

    @SuppressWarnings("unchecked")
    @Override
    public final T poll() throws Exception {
        return (T) ICustomTabsCallback();
    }

    @Override
    public final int requestFusion(int mode) {
        return onMessageChannelReady(mode);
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

/*
 * Cancels the wrapped future, without interrupting a running task, when invoked with a non-null
 * throwable; a null cause does nothing.
 */
package app;

import java.util.concurrent.Future;

import o.CLContainer;

/** Cancels the future when invoked with a cause. */
final class FutureCanceller extends CLContainer {
    private final Future<?> future;

    public FutureCanceller(Future<?> future) {
        this.future = future;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable or null, otherwise the cast throws ClassCastException.
        ICustomTabsCallback((Throwable) o);
        return UnitValue.INSTANCE;
    }

    @Override
    public void ICustomTabsCallback(Throwable th) {
        if (th != null) {
            future.cancel(false);
        }
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + ']';
    }
}

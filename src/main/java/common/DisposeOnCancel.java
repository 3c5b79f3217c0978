/*
 * Cancellation handler that disposes its wrapped resource once cancellation happens; the generic
 * invoke entry treats its argument as the cause and returns the shared no-result marker.
 */
package common;

import o.DisposableResource;

final class DisposeOnCancel extends CancellationHandler {
    private final DisposableResource disposable;

    public DisposeOnCancel(DisposableResource disposable) {
        this.disposable = disposable;
    }

    @Override
    public Object invoke(Object obj) {
        // The cause is ignored, so disposal happens for any cause, including null.
        onCancel((Throwable) obj);
        return NoResult.INSTANCE;
    }

    @Override
    public void onCancel(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + ']';
    }
}

package o;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

final class ResultDeliveryRunnable implements Runnable {
    private final CoroutineDispatcher source;
    private final CancellableContinuation<Unit> callback;

    @SuppressWarnings("unchecked")
    public ResultDeliveryRunnable(CoroutineDispatcher source, CancellableContinuation<? super Unit> callback) {
        this.source = source;
        // The cast is unchecked; run only ever passes Unit to the callback.
        this.callback = (CancellableContinuation<Unit>) callback;
    }

    public final void run() {
        // Always delivers Unit.INSTANCE, whatever the source holds.
        this.callback.resumeUndispatched(this.source, Unit.INSTANCE);
    }
}

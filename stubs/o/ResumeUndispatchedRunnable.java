// Stands in for kotlinx.coroutines' ResumeUndispatchedRunnable (package-private there) under the release's name
// o.ResumeUndispatchedRunnable: run resumes the continuation with Unit undispatched in the dispatcher.
package o;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeUndispatchedRunnable implements Runnable {
    private final CoroutineDispatcher dispatcher;
    private final kotlinx.coroutines.CancellableContinuation<? super Unit> continuation;

    public ResumeUndispatchedRunnable(CoroutineDispatcher dispatcher, kotlinx.coroutines.CancellableContinuation<? super Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}

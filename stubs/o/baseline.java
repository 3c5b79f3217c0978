// Stands in for kotlinx.coroutines' DispatcherExecutor (internal there) under the release's protected name o.baseline:
// an Executor over a dispatcher (extraCallbackWithResult), which runs each block through it.
package o;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class baseline implements Executor {
    public final CLObject$CLObjectIterator extraCallbackWithResult;

    public baseline(CLObject$CLObjectIterator dispatcher) {
        this.extraCallbackWithResult = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        extraCallbackWithResult.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}

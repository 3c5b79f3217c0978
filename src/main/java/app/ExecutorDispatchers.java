/*
 * Turns an Executor into a dispatcher object. When the executor is a baseline and its
 * extraCallbackWithResult field is non-null, that value is returned. Otherwise a new
 * centerVertically wrapping the executor is returned.
 */
package app;

import java.util.concurrent.Executor;

import o.CLObject$CLObjectIterator;
import o.baseline;
import o.centerVertically;

public final class ExecutorDispatchers {
    public static final CLObject$CLObjectIterator toCoroutineDispatcher(Executor executor) {
        Object obj;
        boolean z = executor instanceof baseline;
        baseline serialExecutor = z ? (baseline) executor : null;
        if (serialExecutor != null) {
            obj = serialExecutor.extraCallbackWithResult;
        } else {
            obj = null;
        }
        CLObject$CLObjectIterator coroutineDispatcher = (CLObject$CLObjectIterator) obj;
        return coroutineDispatcher == null ? new centerVertically(executor) : coroutineDispatcher;
    }
}

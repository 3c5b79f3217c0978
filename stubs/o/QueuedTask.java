// Stand-in: ML Kit common's TaskQueue entry (mlkit common 18.11.0 is served, but its entry is package-private) under the name o.SerialExecutor gives it: the executor
// and the runnable of a task that waits for the one running before it.
package o;

import java.util.concurrent.Executor;

final class QueuedTask {
    final Executor executor;
    final Runnable runnable;

    QueuedTask(Executor executor, Runnable runnable, Object unused) {
        this.executor = executor;
        this.runnable = runnable;
    }
}

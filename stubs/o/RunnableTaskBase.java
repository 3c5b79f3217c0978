// Stands in for RxJava 2's AbstractDirectTask (io.reactivex.internal.schedulers, package-private there) under the
// release's name o.RunnableTaskBase: runnable, runner and FINISHED as RxJava names them. Called members only, for
// o.ThreadTrackingTask (RxJava's ScheduledDirectPeriodicTask).
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RunnableTaskBase extends AtomicReference<Future<?>> {
    private static final long serialVersionUID = 1L;

    public static final FutureTask<Void> FINISHED = new FutureTask<>(() -> { }, null);

    protected final Runnable runnable;

    protected Thread runner;

    protected RunnableTaskBase(Runnable runnable) {
        this.runnable = runnable;
    }
}

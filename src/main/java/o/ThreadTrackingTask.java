/*
 * Runs a wrapped Runnable while recording the running thread in the inherited runner field and
 * clears it afterwards. A throwable is not rethrown: the task is marked FINISHED through lazySet
 * and the error goes to RxJavaPlugins.onError.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;

public final class ThreadTrackingTask extends RunnableTaskBase implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;

    public ThreadTrackingTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        // Set before the body runs so code observing runner can see which thread is executing the
        // task.
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable th) {
            this.runner = null;
            // Marked finished only on failure; the normal path just clears runner.
            lazySet(RunnableTaskBase.FINISHED);
            RxJavaPlugins.onError(th);
        }
    }
}

/*
 * Wraps a Runnable as a scheduled task, with a time and a TaskContext passed to BaseTask. run
 * executes the wrapped Runnable and then notifies the context.
 */
package o;

import kotlinx.coroutines.scheduling.TaskContext;

public final class TaskRunnable extends BaseTask {
    public final Runnable delegate;

    public TaskRunnable(Runnable runnable, long executionTime, TaskContext scheduler) {
        super(executionTime, scheduler);
        this.delegate = runnable;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } finally {
            // Placed in finally, so afterTask runs even when the delegate throws.
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStrings.className(delegate) + '@' + DebugStrings.identityHash(delegate) + ", "
                + submissionTime + ", " + taskContext + "]";
    }
}

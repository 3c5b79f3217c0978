package o;

import io.reactivex.Scheduler;

public final class TaskRunnable extends BaseTask {
    public final Runnable delegate;

    public TaskRunnable(Runnable runnable, long executionTime, Scheduler scheduler) {
        super(executionTime, scheduler);
        this.delegate = runnable;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } finally {
            // Runs even if the delegate throws, so the scheduler always hears that this task has
            // ended.
            scheduler.onTaskFinished();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStrings.className(delegate) + '@' + DebugStrings.identityHash(delegate) + ", "
                + executionTime + ", " + scheduler + "]";
    }
}

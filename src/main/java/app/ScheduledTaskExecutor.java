/*
 * Runs one-shot, delayed, repeating and container-tracked tasks on one ScheduledExecutorService
 * from ExecutorFactory. Each scheduling method first passes the runnable through TaskHooks.wrap,
 * and sends any RejectedExecutionException to TaskHooks.onError instead of letting it propagate.
 * dispose or shutdown sets the disposed flag once: dispose calls shutdownNow, while shutdown lets
 * already submitted tasks run. Only scheduleTask checks the flag; the other methods do not, so
 * after shutdown their submissions end in the rejection path.
 */
package app;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends TaskScheduler.TaskWorker {
    /**
     * volatile, so a flag set on one thread is seen by scheduling calls on other threads.
     */
    volatile boolean disposed;
    private final ScheduledExecutorService executor;

    @Override // app.TaskScheduler.TaskWorker
    public boolean isDisposed() {
        return disposed;
    }

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public TaskHandle scheduleTask(Runnable runnable) {
        // A delay of 0 goes to submit, so the null TimeUnit is never read.
        return scheduleTask(runnable, 0L, (TimeUnit) null);
    }

    @Override
    public TaskHandle scheduleTask(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (disposed) {
            return EmptyTaskHandle.INSTANCE;
        }
        return scheduleInternal(runnable, delay, timeUnit, (TaskContainer) null);
    }

    /**
     * Runs once, immediately when the delay is 0 or negative and otherwise after the delay; the
     * future is stored on the returned handle.
     */
    public TaskHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        DirectTask task = new DirectTask(TaskHooks.wrap(runnable));
        try {
            task.setFuture(delay <= 0 ? executor.submit(task) : executor.schedule(task, delay, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            TaskHooks.onError(e);
            return EmptyTaskHandle.INSTANCE;
        }
    }

    public TaskHandle scheduleRepeating(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        Runnable decorated = TaskHooks.wrap(runnable);
        // scheduleAtFixedRate needs a positive period, so a zero or negative period goes to
        // InstantRepeatingTask instead. That task is handed the executor, and only its first run
        // is scheduled here.
        if (period <= 0) {
            InstantRepeatingTask instantTask = new InstantRepeatingTask(decorated, executor);
            try {
                instantTask.setFirstFuture(delay <= 0 ? executor.submit(instantTask) : executor.schedule(instantTask, delay, timeUnit));
                return instantTask;
            } catch (RejectedExecutionException e) {
                TaskHooks.onError(e);
                return EmptyTaskHandle.INSTANCE;
            }
        } else {
            RepeatingTask repeatingTask = new RepeatingTask(decorated);
            try {
                repeatingTask.setFuture(executor.scheduleAtFixedRate(repeatingTask, delay, period, timeUnit));
                return repeatingTask;
            } catch (RejectedExecutionException e) {
                TaskHooks.onError(e);
                return EmptyTaskHandle.INSTANCE;
            }
        }
    }

    /**
     * Registers the task with container before submitting it; if add returns false, the task comes
     * back unscheduled. On rejection the task is removed from the container again, and that
     * unscheduled task is returned instead of the empty handle.
     */
    public TrackedTask scheduleInternal(Runnable runnable, long delay, TimeUnit timeUnit, TaskContainer container) {
        Runnable decorated = TaskHooks.wrap(runnable);
        TrackedTask scheduledRunnable = new TrackedTask(decorated, container);
        if (container != null && !container.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            scheduledRunnable.setFuture(delay <= 0 ? executor.submit((Callable) scheduledRunnable) : executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            if (container != null) {
                container.remove(scheduledRunnable);
            }
            TaskHooks.onError(e);
        }
        return scheduledRunnable;
    }

    @Override // app.TaskScheduler.TaskWorker
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}

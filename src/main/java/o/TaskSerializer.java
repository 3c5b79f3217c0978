package o;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs enqueued work strictly one job at a time on the executor. Each job starts only after the
 * previous one has finished, whether it succeeded or failed.
 */
public class TaskSerializer {

    private final Executor executor;

    /**
     * This starts as an already completed task, so the first enqueued job runs without waiting.
     */
    private Task<Void> lastTask = Tasks.forResult(null);
    private final Object lock = new Object();

    private final ThreadLocal<Boolean> isBackgroundThread = new ThreadLocal<>();

    public TaskSerializer(Executor executor) {
        this.executor = executor;
        // Mark the executor's worker thread as the background thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                isBackgroundThread.set(true);
            }
        });
    }

    public Executor getExecutor() {
        return executor;
    }

    /**
     * Returns true if the code is running on the executor's worker thread.
     */
    private boolean isOnBackgroundThread() {
        return Boolean.TRUE.equals(isBackgroundThread.get());
    }

    /**
     * Checks that the code is running on the executor's worker thread.
     *
     * @throws IllegalStateException if the code is not running on the worker thread
     */
    public void checkOnBackgroundThread() {
        if (!isOnBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    /**
     * Wraps a callable in a continuation that ignores the previous task and returns the
     * callable's result.
     */
    private <T> Continuation<Void, T> wrap(Callable<T> callable) {
        return new Continuation<Void, T>() {
            @Override
            public T then(@NonNull Task<Void> task) throws Exception {
                // The previous task's result or failure is ignored, so a failed job does not block
                // the jobs after it.
                return callable.call();
            }
        };
    }

    /**
     * Returns a task without a result that completes once the given task has finished.
     */
    private <T> Task<Void> chain(Task<T> task) {
        // This turns any outcome into a null success so the queue keeps moving. Callers still see
        // the real failure on the task returned to them.
        return task.continueWith(executor, new Continuation<T, Void>() {
            @Override
            public Void then(@NonNull Task<T> task) throws Exception {
                return null;
            }
        });
    }

    /**
     * Enqueues a callable that will run on the serializing executor after all previously
     * enqueued work.
     *
     * @param callable to dispatch to the executor.
     * @return A task that completes when the dispatched callable is completed.
     */
    public <T> Task<T> enqueue(Callable<T> callable) {
        // Reading and replacing lastTask under the lock stops two concurrent enqueues from
        // chaining onto the same predecessor.
        synchronized (lock) {
            Task<T> task = lastTask.continueWith(executor, wrap(callable));
            lastTask = chain(task);
            return task;
        }
    }

    /**
     * Enqueues a callable returning a task that will run on the serializing executor after all
     * previously enqueued work.
     *
     * @param callable invoked on the executor, returning a task
     * @param <T> return type
     * @return A task that completes when the task returned by the callable is completed.
     */
    public <T> Task<T> enqueueTask(Callable<Task<T>> callable) {
        synchronized (lock) {
            // continueWithTask makes the next job wait for the task the callable returns, not only
            // for the callable itself.
            Task<T> task = lastTask.continueWithTask(executor, wrap(callable));
            lastTask = chain(task);
            return task;
        }
    }
}

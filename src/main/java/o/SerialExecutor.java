/*
 * Runs submitted tasks one at a time, even when each is given a different Executor. execute starts
 * a task at once if none is running and otherwise queues it with its executor. scheduleNext,
 * reachable within the package, takes the next queued task or clears the running flag when the
 * queue is empty. Each task is handed to its executor wrapped in a SerialRunnable bound to this
 * instance.
 */
package o;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public class SerialExecutor {
    @GuardedBy("lock")
    private boolean isExecuting;
    private final AtomicReference reference = new AtomicReference();
    @GuardedBy("lock")
    private final Queue<QueuedTask> pending = new ArrayDeque();
    private final Object lock = new Object();

    @KeepForSdk
    public void execute(@NonNull Executor executor, @NonNull Runnable runnable) {
        synchronized (this.lock) {
            if (this.isExecuting) {
                this.pending.add(new QueuedTask(executor, runnable, null));
                return;
            }
            // The flag is set under the lock but the task is scheduled outside it, so a slow
            // executor does not block other callers.
            this.isExecuting = true;
        }
        scheduleOnExecutor(executor, runnable);
    }

    private final void scheduleOnExecutor(Executor executor, Runnable runnable) {
        try {
            executor.execute(new SerialRunnable(this, runnable));
        } catch (RejectedExecutionException e) {
            // A rejected task is dropped and the next queued one is tried; without this the
            // running flag would stay set and the queue would stall.
            scheduleNext();
        }
    }

    final void scheduleNext() {
        QueuedTask queuedTask;
        synchronized (this.lock) {
            // Polling and clearing the flag under one lock keeps a concurrent execute from queuing
            // a task that no one will schedule.
            queuedTask = (QueuedTask) this.pending.poll();
            if (queuedTask == null) {
                this.isExecuting = false;
                return;
            }
        }
        scheduleOnExecutor(queuedTask.executor, queuedTask.runnable);
    }

    static AtomicReference getReference(SerialExecutor serialExecutor) {
        return serialExecutor.reference;
    }
}

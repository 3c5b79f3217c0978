/*
 * Interface, marked for worker threads, whose execute takes a Task and returns its typed result.
 */
package o;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface AsyncResultHandler {
    public <T> T execute(Task<T> task);

    public static interface Task<T> {
        public T run();
    }
}

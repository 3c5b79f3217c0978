/*
 * Two shared executors: one hands each runnable to TaskPoster.post, the other runs it at once on
 * the calling thread. Each is created once, and the same instance is returned on every call.
 */
package app;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private static final Executor POSTING_EXECUTOR = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            TaskPoster.post(runnable);
        }
    };
    private static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            // This runs synchronously, so any exception from the runnable reaches the caller of
            // execute.
            runnable.run();
        }
    };

    public static Executor postingExecutor() {
        return POSTING_EXECUTOR;
    }

    public static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }
}

/*
 * Accepts Runnable tasks to run and can be shut down; scheduling is left to implementations.
 */
package app;

public interface TaskExecutor {

    void execute(Runnable runnable);

    void shutdown();
}

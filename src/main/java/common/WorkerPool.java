/*
 * Runs background tasks on a cached thread pool, which makes threads as needed and reuses idle
 * ones; every thread it makes gets the pool's name.
 */
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The editor's background threads: ioThread runs file and export work. */
public final class WorkerPool {
    public static final WorkerPool ioThread = new WorkerPool("ImglyIo");

    private final ExecutorService executor;

    private WorkerPool(String name) {
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name);
            // Daemon threads do not keep the process's JVM alive once all other threads have
            // ended.
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}

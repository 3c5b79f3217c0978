// Stands in for RxJava 2's NewThreadWorker (io.reactivex.internal.schedulers) under the release's name app.ThreadWorker:
// a worker on its own thread, which app.TaskScheduler shuts down when its task disposes it from that thread.
package app;

public interface ThreadWorker {

    void shutdown();
}

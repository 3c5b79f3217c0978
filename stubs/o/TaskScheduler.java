// Stands in for RxJava 2's Scheduler (io.reactivex.Scheduler) under the name that o.MainThreadScheduler
// (a copy of RxAndroid's AndroidSchedulers) gives it: it holds a real scheduler and hands each call on.
package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class TaskScheduler extends Scheduler {
    private final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** The scheduler itself when it is one, else one that hands on to it. */
    static TaskScheduler of(Scheduler scheduler) {
        return scheduler instanceof TaskScheduler ? (TaskScheduler) scheduler : new TaskScheduler(scheduler);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    /** scheduleDirect under the release's name, as o.TimedDebounce calls it. */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return scheduleDirect(run, delay, unit);
    }

    /** scheduleDirect(Runnable) under the release's name, as o.ScheduledDelivery calls it. */
    public CardViewApi17Impl schedule(Runnable run) {
        return CardViewApi17Impl.of(scheduleDirect(run));
    }
}

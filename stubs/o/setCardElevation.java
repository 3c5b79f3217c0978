// Stands in for RxJava 2's Scheduler (io.reactivex.Scheduler) and its Worker (setCardElevation.onNavigationEvent)
// under the app's names: it holds a real scheduler and hands each call on to it.
package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class setCardElevation extends Scheduler {
    private final Scheduler scheduler;

    public setCardElevation(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    /** scheduleDirect(run) */
    public Disposable extraCallbackWithResult(Runnable run) {
        return scheduler.scheduleDirect(run);
    }

    /** createWorker() */
    public onNavigationEvent extraCallback() {
        return new onNavigationEvent(scheduler.createWorker());
    }

    /** Scheduler.Worker under the app's name. */
    public static class onNavigationEvent extends Worker {
        private final Worker worker;

        public onNavigationEvent(Worker worker) {
            this.worker = worker;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return worker.schedule(run, delay, unit);
        }

        /** schedule(run, delay, unit) */
        public Disposable ICustomTabsCallback(Runnable run, long delay, TimeUnit unit) {
            return worker.schedule(run, delay, unit);
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}

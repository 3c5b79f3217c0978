// Stands in for RxJava 2's Schedulers.io under the app's name (get); o.BackgroundScheduler holds it.
package common;

import io.reactivex.Scheduler;

public final class SchedulersIo {
    private SchedulersIo() {
    }

    public static Scheduler get() {
        return o.BackgroundScheduler.get();
    }
}

// Stands in for RxJava 2 Schedulers.io (io.reactivex.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;

public class BackgroundScheduler {

    protected BackgroundScheduler() {
    }

    /** Schedulers.io() */
    public static Scheduler get() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}

// Stands in for RxJava 2 Schedulers (io.reactivex.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;

public class BackgroundSchedulers {

    protected BackgroundSchedulers() {
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** Schedulers.computation() */
    public static Scheduler worker() {
        return io.reactivex.schedulers.Schedulers.computation();
    }
}

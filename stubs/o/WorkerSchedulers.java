// Stands in for RxJava 2 Schedulers (io.reactivex.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;

public class WorkerSchedulers {

    protected WorkerSchedulers() {
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler background() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}

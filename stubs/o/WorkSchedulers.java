// Stands in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class WorkSchedulers {

    protected WorkSchedulers() {
    }

    /** Schedulers.io() */
    public static Scheduler background() {
        return Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return Schedulers.io();
    }
}

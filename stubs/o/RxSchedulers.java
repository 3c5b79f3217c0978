// Stands in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    protected RxSchedulers() {
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler forNetwork() {
        return Schedulers.io();
    }

    /** Schedulers.computation() */
    public static Scheduler forComputation() {
        return Schedulers.computation();
    }
}

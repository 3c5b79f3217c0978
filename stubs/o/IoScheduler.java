// Stands in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class IoScheduler {

    protected IoScheduler() {
    }

    /** Schedulers.io() */
    public static Scheduler get() {
        return Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return Schedulers.io();
    }
}

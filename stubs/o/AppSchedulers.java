// Stands in for RxJava 2 Schedulers and RxAndroid 2 AndroidSchedulers (io.reactivex.schedulers, io.reactivex.android.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppSchedulers {

    protected AppSchedulers() {
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler background() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}

// Stands in for RxJava 2 Schedulers and RxAndroid 2 AndroidSchedulers (io.reactivex.schedulers, io.reactivex.android.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Each method returns RxJava's or RxAndroid's own scheduler, so io, background and getScheduler
 * share one pool, as do mainThread, ui and observeScheduler.
 */
public class SchedulerProvider {

    protected SchedulerProvider() {
    }

    /** Schedulers.io() */
    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler background() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** Schedulers.io() */
    public static Scheduler getScheduler() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** Schedulers.computation() */
    public static Scheduler worker() {
        return io.reactivex.schedulers.Schedulers.computation();
    }

    /** Schedulers.single() */
    public static Scheduler single() {
        return io.reactivex.schedulers.Schedulers.single();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler observeScheduler() {
        return AndroidSchedulers.mainThread();
    }
}

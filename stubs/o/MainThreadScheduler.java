// Stands in for RxAndroid 2 AndroidSchedulers.mainThread (io.reactivex.android.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainThreadScheduler {

    protected MainThreadScheduler() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}

// Stands in for RxAndroid 2 AndroidSchedulers (io.reactivex.android.schedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainThreadSchedulers {

    protected MainThreadSchedulers() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}

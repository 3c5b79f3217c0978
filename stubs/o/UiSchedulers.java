// Stands in for RxAndroid 2's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UiSchedulers {

    protected UiSchedulers() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}

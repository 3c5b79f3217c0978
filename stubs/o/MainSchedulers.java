// Stands in for RxAndroid 2's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainSchedulers {

    protected MainSchedulers() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}

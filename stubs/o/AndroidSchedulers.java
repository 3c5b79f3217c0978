// Stands in for RxAndroid 2's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers) under the app's name.
package o;

import io.reactivex.Scheduler;

public class AndroidSchedulers {

    protected AndroidSchedulers() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}

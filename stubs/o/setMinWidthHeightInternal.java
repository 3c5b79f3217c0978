// Stands in for RxAndroid 2's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers) under the app's name.
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class setMinWidthHeightInternal {

    private setMinWidthHeightInternal() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler onNavigationEvent() {
        return AndroidSchedulers.mainThread();
    }
}

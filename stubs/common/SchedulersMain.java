// Stands in for RxAndroid 2's AndroidSchedulers.mainThread under the app's name (get).
package common;

import io.reactivex.Scheduler;

public final class SchedulersMain {
    private SchedulersMain() {
    }

    public static Scheduler get() {
        return o.MainSchedulers.mainThread();
    }
}

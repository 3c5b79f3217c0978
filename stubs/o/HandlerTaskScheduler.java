// Stands in for RxAndroid 2's HandlerScheduler under the name that o.MainThreadScheduler gives it: it hands on
// to the first commit's copy of that class, o.HandlerScheduler (asynchronous messages or not).
package o;

import android.os.Handler;

public final class HandlerTaskScheduler extends TaskScheduler {

    public HandlerTaskScheduler(Handler handler, boolean async) {
        super(new HandlerScheduler(handler, async));
    }
}

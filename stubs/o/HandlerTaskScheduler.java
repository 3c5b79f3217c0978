// Stands in for RxAndroid 2's HandlerScheduler (package-private there) under the app's name: the
// served scheduler of the handler's looper (AndroidSchedulers.from), asynchronous messages or not.
package o;

import android.os.Handler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HandlerTaskScheduler extends TaskScheduler {

    public HandlerTaskScheduler(Handler handler, boolean async) {
        super(AndroidSchedulers.from(handler.getLooper(), async));
    }
}

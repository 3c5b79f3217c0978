package o;

import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/** The app's schedulers for a use case's Single: the work on the IO threads, the result on the main thread. */
public final class SchedulerTransformers {
    private SchedulerTransformers() {
    }

    public static <T> SingleTransformer<T, T> single() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}

// Thin class: RxJava 2's DisposableHelper (io.reactivex.internal.disposables: replace as setOnce, dispose, isDisposed)
// under the release's name o.DisposableUtils, for o.FlatMapCompletable: each member hands on to the served one.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableUtils {

    private DisposableUtils() {
    }

    /** replace: o.FlatMapCompletable's observer subscribes to the source, then to the mapped completable. */
    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean setOnce(AtomicReference<T> field, T d) {
        return DisposableHelper.replace((AtomicReference<Disposable>) field, d);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean dispose(AtomicReference<T> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }

    public static boolean isDisposed(Disposable d) {
        return DisposableHelper.isDisposed(d);
    }
}

// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables.DisposableHelper) under the release's
// name o.DisposableRefs: each member hands on to the served one.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRefs {

    private DisposableRefs() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean replace(AtomicReference<T> field, T d) {
        return DisposableHelper.replace((AtomicReference<Disposable>) field, d);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean update(AtomicReference<T> field, T d) {
        return DisposableHelper.set((AtomicReference<Disposable>) field, d);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean dispose(AtomicReference<T> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }

    public static boolean isDisposed(Disposable d) {
        return DisposableHelper.isDisposed(d);
    }
}

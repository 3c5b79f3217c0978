// Thin class: RxJava 2's DisposableHelper (io.reactivex.internal.disposables: DISPOSED, setOnce, dispose) under the
// release's name o.DisposableReferences, for o.QueueObserver: each member hands on to the served one.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReferences {
    public static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private DisposableReferences() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean setOnce(AtomicReference<T> field, T d) {
        return DisposableHelper.setOnce((AtomicReference<Disposable>) field, d);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean dispose(AtomicReference<T> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }
}

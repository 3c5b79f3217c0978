// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables: DISPOSED, dispose) under the
// release's name common.DisposalSupport (common.AtomicDisposableReference): hands on to the served one.
package common;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposalSupport {
    public static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private DisposalSupport() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Disposable> boolean dispose(AtomicReference<T> field) {
        return DisposableHelper.dispose((AtomicReference<Disposable>) field);
    }
}

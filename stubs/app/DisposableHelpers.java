// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables.DisposableHelper) under the release's
// name app.DisposableHelpers, for app.TakeUntilObservable: app.DisposableStates under another name.
package app;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelpers {

    private DisposableHelpers() {
    }

    public static <D extends Disposable> boolean setOnce(AtomicReference<D> field, D d) {
        return DisposableStates.setOnce(field, d);
    }

    public static <D extends Disposable> boolean dispose(AtomicReference<D> field) {
        return DisposableStates.dispose(field);
    }

    public static boolean isDisposed(Disposable d) {
        return DisposableStates.isDisposed(d);
    }
}

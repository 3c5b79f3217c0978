// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables) under the release's name
// app.DisposableRefs (app.FuseableObserverBase's upstream check): app.DisposableStates under another name.
package app;

import io.reactivex.disposables.Disposable;

public final class DisposableRefs {

    private DisposableRefs() {
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableStates.validate(current, next);
    }

    public static <D extends Disposable> boolean setOnce(java.util.concurrent.atomic.AtomicReference<D> field, D d) {
        return DisposableStates.setOnce(field, d);
    }

    public static <D extends Disposable> boolean dispose(java.util.concurrent.atomic.AtomicReference<D> field) {
        return DisposableStates.dispose(field);
    }

    public static boolean isDisposed(Disposable d) {
        return DisposableStates.isDisposed(d);
    }
}

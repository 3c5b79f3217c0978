// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables.DisposableHelper) under the release's name
// app.DisposableStates: its DISPOSED marker is an app.DisposableHandle too, so the app's operator copies can hold it.
package app;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableStates implements o.CardViewApi17Impl {
    DISPOSED;

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }

    /** Sets the reference once; a second set disposes the newcomer (and reports it unless the reference was disposed). */
    public static <D extends Disposable> boolean setOnce(AtomicReference<D> field, D disposable) {
        if (!field.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (field.get() != DISPOSED) {
                DisposableHelper.reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Disposes what the reference holds and leaves DISPOSED in it; false when it was disposed already. */
    @SuppressWarnings("unchecked")
    public static <D extends Disposable> boolean dispose(AtomicReference<D> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet((D) DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}

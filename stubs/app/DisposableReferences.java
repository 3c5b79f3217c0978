// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables) under the release's name
// app.DisposableReferences: app.DisposableStates under another name, with replace.
package app;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReferences {

    private DisposableReferences() {
    }

    public static <D extends Disposable> boolean setOnce(AtomicReference<D> field, D disposable) {
        return DisposableStates.setOnce(field, disposable);
    }

    /** Puts the disposable in the reference without disposing what it held; a disposed reference disposes it instead. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean replace(AtomicReference field, Disposable disposable) {
        for (;;) {
            Object current = field.get();
            if (current == DisposableStates.DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    public static <D extends Disposable> boolean dispose(AtomicReference<D> field) {
        return DisposableStates.dispose(field);
    }

    public static boolean isDisposed(Disposable disposable) {
        return DisposableStates.isDisposed(disposable);
    }
}

// Stands in for RxJava 2's SerialDisposable (io.reactivex.disposables.SerialDisposable) under the app's name.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;

/** One disposable at a time: replace swaps the held one for another without disposing it. */
public final class DisposableSlot {
    private final SerialDisposable slot = new SerialDisposable();

    public boolean replace(Disposable disposable) {
        return slot.replace(disposable);
    }

    public boolean isDisposed() {
        return slot.isDisposed();
    }

    public void dispose() {
        slot.dispose();
    }
}

// Stands in for RxKotlin's addTo (io.reactivex.rxkotlin.DisposableKt) under the app's name; its callers also use it
// as one shared CompositeDisposable (add, clear).
package o;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class Subscriptions {
    private static final CompositeDisposable SHARED = new CompositeDisposable();

    protected Subscriptions() {
    }

    /** addTo(d, container): adds d to the container and hands d back. */
    public static <D extends Disposable> D addTo(D disposable, DisposableContainer container) {
        container.add(disposable);
        return disposable;
    }

    /** Adds d to the shared composite. */
    public static boolean add(Disposable disposable) {
        return SHARED.add(disposable);
    }

    /** Disposes everything in the shared composite. */
    public static void clear() {
        SHARED.clear();
    }
}

// Stands in, under the app's name, both for RxJava 2's Disposables (io.reactivex.disposables.Disposables: empty, disposed,
// fromRunnable), for RxKotlin's addTo, and for its CompositeDisposable (new Disposables(), add, clear, dispose: members of o.DisposableBag).
package o;

import io.reactivex.disposables.Disposable;

public class Disposables extends DisposableBag {

    public Disposables() {
    }

    /** Disposables.empty() */
    public static Disposable empty() {
        return io.reactivex.disposables.Disposables.empty();
    }

    /** Disposables.disposed() */
    public static Disposable disposed() {
        return io.reactivex.disposables.Disposables.disposed();
    }

    /** addTo(d, container) (RxKotlin's addTo): adds d to the container and hands d back. */
    public static <D extends Disposable> D addTo(D disposable, io.reactivex.internal.disposables.DisposableContainer container) {
        return DisposableBag.add(disposable, container);
    }

    /** Disposables.fromRunnable(run) */
    public static Disposable fromRunnable(Runnable run) {
        return io.reactivex.disposables.Disposables.fromRunnable(run);
    }
}

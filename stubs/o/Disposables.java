// Stands in, under the app's name, both for RxJava 2's Disposables (io.reactivex.disposables.Disposables: empty, disposed,
// fromRunnable) and for its CompositeDisposable (new Disposables(), add, clear, dispose: members of o.DisposableBag).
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

    /** Disposables.fromRunnable(run) */
    public static Disposable fromRunnable(Runnable run) {
        return io.reactivex.disposables.Disposables.fromRunnable(run);
    }
}

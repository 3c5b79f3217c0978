// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables.DisposableHelper: DISPOSED, setOnce,
// dispose, isDisposed, validate; setIfChanged is validate, for o.FlatMapOperator) under the release's name o.DisposableHelper (o.ResumeMaybe): hands on to the served one.
package o;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    public static final Disposable DISPOSED = io.reactivex.internal.disposables.DisposableHelper.DISPOSED;

    private DisposableHelper() {
    }

    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        return io.reactivex.internal.disposables.DisposableHelper.setOnce(field, d);
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        return io.reactivex.internal.disposables.DisposableHelper.dispose(field);
    }

    public static boolean validate(Disposable current, Disposable next) {
        return io.reactivex.internal.disposables.DisposableHelper.validate(current, next);
    }

    /** validate under the name o.FlatMapOperator calls it. */
    public static boolean setIfChanged(Disposable current, Disposable next) {
        return validate(current, next);
    }

    public static boolean isDisposed(Disposable d) {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(d);
    }
}
